// Stand-ins for kotlinx.coroutines' Flow (g), FlowCollector (h_2), ThrowingCollector (r0_2) and flow helpers (g0_2).
package x8

interface g {
    suspend fun n(collector: h_2)
}

interface h_2 {
    suspend fun emit(value: Any?)
}

class r0_2(private val cause: Throwable) : h_2 {
    override suspend fun emit(value: Any?) = throw cause
}

object g0_2 {
    suspend fun c(collector: r0_2, action: d2.r_2, cause: Throwable) = action.d(collector, cause)

    /** What collecting the flow ended with, or null. */
    suspend fun f(flow: g, collector: h_2): Throwable? = try {
        flow.n(collector)
        null
    } catch (e: Throwable) {
        e
    }
}
