// Stand-in for the share plugin's Share: sends the arguments' text through the system chooser; m is its coroutine scope.
package h

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

class o0_2(private val context: Context, val m: CoroutineScope) {
    fun share(arguments: Map<*, *>) {
        // Only the text is put, unlike share_plus's Share, which also sets the subject.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, arguments["text"] as String?)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
