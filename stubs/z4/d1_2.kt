// Stand-in for the runnable that hands a found Typeface to the font callback (case 5).
package z4

import android.graphics.Typeface

class d1_2(case: Int, private val callback: Any?, private val typeface: Any?) : Runnable {
    override fun run() = (callback as l7.w_2).onFontRetrieved(typeface as Typeface)
}
