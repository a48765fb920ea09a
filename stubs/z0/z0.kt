// Stand-ins for CameraX's Recorder parts: states (f0_2, t0_2, u0_2), a recording (g), its options, stats and status event, and the encoder setup (e0_2).
package z0

import java.util.concurrent.ScheduledFuture

enum class f0_2 { CONFIGURING, PENDING_RECORDING, PENDING_PAUSED, IDLING, RECORDING, PAUSED, STOPPING, RESETTING, ERROR }

enum class t0_2 { INITIALIZING, READY, RELEASED }

enum class u0_2 { ACTIVE_STREAMING, ACTIVE_NON_STREAMING, INACTIVE }

class o_2

class h_2(val state: f0_2)

class y0_2(val options: o_2, val stats: h_2)

/** q its output options; status and errorCode say what the recorder last did with it; events the statuses sent. */
class g(@JvmField val q: o_2, @JvmField val persistent: Boolean) {
    @JvmField var status = "PENDING"
    @JvmField var errorCode = 0
    val events = ArrayList<y0_2>()

    fun h(event: y0_2, last: Boolean) {
        // Events are only stored here, whereas CameraX delivers them to the recording's listener
        // on its executor.
        events.add(event)
    }
}

/** g the recorder, c the retries allowed, e those made, f the scheduled retry. */
class e0_2(val g: g0_2, val c: Int) {
    var e = 0
    var f: ScheduledFuture<*>? = null

    /** Configures the session's encoder; the setup handler hears of the encoder or the failure on the recorder's executor. */
    fun a(session: a5.k9) {
        g.e0 = session
        n0.h_2.a(session.configure(), app.handlers.MultiTaskHandler(this, session, 0, false), g.d_2)
    }
}
