// Stand-in for CameraX's screen flash wrapper: b the lock, d the pending listener that c() runs once.
package o0

class h_2 {
    @JvmField val b = Any()
    @JvmField var d: Runnable? = null

    fun c() {
        d?.run()
        d = null
    }
}
