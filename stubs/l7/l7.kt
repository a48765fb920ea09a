// Stand-ins for Flutter's method call (l_2), method result (r_2) and a font callback (w_2).
package l7

import android.graphics.Typeface

/** k the method, l the arguments; g sends a reply back to the Dart side through reply. */
class l_2(@JvmField val k: Any?, @JvmField val l: Any?, private val reply: (Any?) -> Unit = {}) {
    fun g(value: Any?) = reply(value)
}

interface r_2 {
    fun d(value: Any?)

    fun a(code: String, message: String?, details: Any?)

    fun b()
}

interface w_2 {
    fun onFontRetrieved(typeface: Typeface)

    fun onFontRetrievalFailed(status: Int)
}
