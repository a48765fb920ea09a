// Stand-ins for kotlinx.coroutines' ThrowingCollector (r0_2) and flow helpers (g0_2).
package x8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class r0_2(private val cause: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw cause
}

object g0_2 {
    suspend fun c(collector: r0_2, action: d2.r_2, cause: Throwable) = action.d(collector, cause)

    /** What collecting the flow ended with, or null. */
    suspend fun f(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? = try {
        flow.collect(collector)
        null
    } catch (e: Throwable) {
        e
    }
}
