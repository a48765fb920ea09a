// Stand-in for Flutter's key event response: a says whether the answer came, b holds it.
package b7

class i0_2 {
    @JvmField var a = false
    @JvmField var b: Any? = null

    fun c(handled: Boolean) {
        a = true
        b = handled
    }
}
