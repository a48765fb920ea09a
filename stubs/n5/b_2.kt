// Stand-in for ListenableFuture: a() runs the listener on the executor once the future completes.
package n5

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

open class b_2 : CompletableFuture<Any?>() {
    fun a(executor: Executor, listener: Runnable) {
        whenCompleteAsync({ _, _ -> listener.run() }, executor)
    }
}
