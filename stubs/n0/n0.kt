// Stand-ins for CameraX's future callback (c_2), future helpers (h_2) and the completed future (j_2.l).
package n0

import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

interface c_2 {
    fun a(result: Any?)

    fun o(t: Throwable)
}

object h_2 {
    @JvmStatic fun a(future: ListenableFuture<*>, callback: c_2, executor: Executor) {
        future.addListener({ outcome(future, callback::a, callback::o) }, executor)
    }

    /** Completes with the given future; cancelling it leaves the given one alone. */
    @JvmStatic fun e(future: ListenableFuture<*>): ListenableFuture<Any?> = ResolvableFuture.create<Any?>().also { copy ->
        future.addListener({ outcome(future, { copy.set(it) }, { copy.setException(it) }) }, Runnable::run)
    }

    private fun outcome(future: ListenableFuture<*>, success: (Any?) -> Unit, failure: (Throwable) -> Unit) {
        val value = try {
            future.get()
        } catch (e: ExecutionException) {
            return failure(e.cause ?: e)
        } catch (e: CancellationException) {
            return failure(e)
        }
        success(value)
    }
}

object j_2 {
    @JvmField val l: ListenableFuture<Any?> = ResolvableFuture.create<Any?>().apply { set(null) }
}
