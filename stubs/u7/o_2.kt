// Stand-in for a folding flow collector: each value is folded into the holder by the transform and emitted.
package u7

class o_2(private val holder: m8.m_2, private val collector: x8.h_2, private val transform: l8.p_2) : x8.h_2 {
    override suspend fun emit(value: Any?) {
        holder.a = transform.a(holder.a, value)
        collector.emit(holder.a)
    }
}
