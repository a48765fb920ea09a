// Stand-ins for kotlinx.coroutines' SafeCollector (r_2: k() releases it) and AbortFlowException (a_2: j the collector that raised it).
package y8

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class r_2(private val collector: FlowCollector<Any?>, private val context: CoroutineContext) : FlowCollector<Any?> {
    var released = false

    /**
     * Emission from another coroutine's context is not rejected here, unlike kotlinx.coroutines.
     */
    override suspend fun emit(value: Any?) {
        check(!released) { "The collector was released" }
        context.ensureActive()
        collector.emit(value)
    }

    fun k() {
        released = true
    }
}

class a_2(@JvmField val j: Any) : CancellationException("Flow was aborted, no more elements needed")
