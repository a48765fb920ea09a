// Stand-in for CameraX's Recorder: its state, recordings, surface and encoder, with the plain work each method names.
package z0;

import a5.k9;
import android.view.Surface;
import g1.y_2;
import java.util.concurrent.Future;

public class g0_2 {
    /** Delay in milliseconds before an encoder setup is retried. */
    public static int y0 = 1000;
    public static final RuntimeException n0_3 =
            new RuntimeException("The video frame producer became inactive before any data was received.");

    public final Object i = new Object();
    /** The encoder info. */
    public final m8.m_2 k = new m8.m_2();
    public final m0.k_2 d_2;
    public f0_2 l = f0_2.CONFIGURING;
    public u0_2 b0 = u0_2.ACTIVE_STREAMING;
    public Future<?> c0;
    public y_2 G;
    public k9 e0;
    public k9 g0;
    public Surface C;
    public Surface latestSurface;
    public Object o;
    /** The pending and the active recording. */
    public g p;
    public g r;
    /** Whether a status is owed for the active recording. */
    public boolean i0_3;
    public int streamId;

    public g0_2(m0.k_2 executor) {
        d_2 = executor;
    }

    public void G(Surface surface) {
        latestSurface = surface;
    }

    /** Resets the recorder: an active recording that is not kept is finalized as its source went inactive. */
    public void z(boolean keepActive) {
        if (!keepActive && r != null) {
            l(r, 4);
            r = null;
        }
    }

    public boolean s() {
        return r != null && r.persistent;
    }

    public void H(f0_2 state) {
        l = state;
    }

    /** Goes back from a pending state to the state it left. */
    public void C() {
        // This stub always goes to IDLING rather than back to the state the pending one left.
        H(f0_2.IDLING);
    }

    /** Makes the pending recording the active one. */
    public g u(f0_2 state) {
        r = p;
        p = null;
        H(state == f0_2.PENDING_PAUSED ? f0_2.PAUSED : f0_2.RECORDING);
        return r;
    }

    public void N(g recording, boolean restart) {
        recording.status = "RESTARTED";
    }

    public h_2 n() {
        return new h_2(l);
    }

    public void L(g recording, boolean paused) {
        r = recording;
        recording.status = paused ? "PAUSED" : "RECORDING";
    }

    public void l(g recording, int error) {
        // No finalize event is sent to the recording here, unlike CameraX's Recorder.
        recording.status = "FINALIZED";
        recording.errorCode = error;
    }

    public void I(int id) {
        streamId = id;
    }

    public static void v(y_2 encoder) {
        encoder.release();
    }
}
