// Stand-ins for CameraX's future callback (c_2), future helpers (h_2) and the completed future (j_2.l).
package n0

import java.util.concurrent.Executor

interface c_2 {
    fun a(result: Any?)

    fun o(t: Throwable)
}

object h_2 {
    @JvmStatic fun a(future: n5.b_2, callback: c_2, executor: Executor) {
        future.whenCompleteAsync({ value, t -> if (t == null) callback.a(value) else callback.o(t) }, executor)
    }

    /** Completes with the given future; cancelling it leaves the given one alone. */
    @JvmStatic fun e(future: n5.b_2): n5.b_2 = n5.b_2().also { copy ->
        future.whenComplete { value, t -> if (t == null) copy.complete(value) else copy.completeExceptionally(t) }
    }
}

object j_2 {
    @JvmField val l = n5.b_2().apply { complete(null) }
}
