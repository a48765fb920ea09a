/*
 * Carries the outcome of one font lookup to its callback: the typeface when it was found, or a
 * nonzero status when the lookup failed.
 */
package app.handlers;

import android.graphics.Typeface;

/** A font request's result: the typeface, or the status when none was found (0 means found). */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int status;

    public TypefaceResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
