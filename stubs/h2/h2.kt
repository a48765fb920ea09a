// Stand-ins for Play services' listener registration (f_2) and the font failure hand-over (m_2).
package h2

class f_2(var b: Any?, var c: Any?)

class m_2(private val callback: l7.w_2, private val status: Int) : Runnable {
    override fun run() = callback.onFontRetrievalFailed(status)
}
