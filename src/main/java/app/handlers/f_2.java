package app.handlers;

import android.graphics.Typeface;

/** A font request's result: the typeface a, or the status b when none was found (0 means found). */
public final class f_2 {
    public final Typeface a;
    public final int b;

    public f_2(Typeface a, int b) {
        this.a = a;
        this.b = b;
    }
}
