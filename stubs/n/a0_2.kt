// Stand-in for the share plugin's finished-share callback (case 7): answers the pending result once with the chosen target.
package n

import dev.fluttercommunity.plus.share.SharePlusPendingIntent

class a0_2(case: Int, private val handler: Any?, private val result: Any?) : Runnable {
    override fun run() {
        val manager = (handler as app.handlers.MultiTaskHandler).secondary as w6.b_2
        if (manager.k.compareAndSet(false, true)) {
            (result as l7.r_2).d(SharePlusPendingIntent.a)
        }
    }
}
