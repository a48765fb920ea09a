// Stand-in for the coroutine job's completion handler that completes a future's completer like the job ended.
package d9

import java.util.concurrent.CancellationException

class b_2(private val completer: m1.i_2, case: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.complete(null)
            is CancellationException -> completer.cancel(false)
            else -> completer.completeExceptionally(cause)
        }
    }
}
