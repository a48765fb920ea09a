// Stand-in for a folding flow collector: each value is folded into the holder by the transform and emitted.
package u7

import kotlinx.coroutines.flow.FlowCollector

class o_2(private val holder: m8.m_2, private val collector: FlowCollector<Any?>, private val transform: l8.p_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.a = transform.a(holder.a, value)
        collector.emit(holder.a)
    }
}
