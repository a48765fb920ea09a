// Stand-in for the coroutine job's completion handler that completes a future's completer like the job ended.
package d9

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException

class b_2(private val completer: CallbackToFutureAdapter.Completer<Any?>, case: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(null)
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
