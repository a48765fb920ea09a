// Stand-ins for CameraX's video encoder (y_2) and its encoder info (d0_2).
package g1

import android.media.MediaFormat

/** d the output format, g the encoder info; state says what was last done with it. */
class y_2(@JvmField val d: MediaFormat, @JvmField val g: d0_2) {
    var state = "CONFIGURED"
    var pausedUs = 0L

    fun m() {
        state = "STARTED"
    }

    fun e() {
        state = "PAUSED"
    }

    fun release() {
        state = "RELEASED"
    }

    /** A presentation time in the encoder's time base: less the time spent paused. */
    fun o(timeUs: Long) = timeUs - pausedUs
}

class d0_2(private val info: Any?) {
    fun c() = info
}
