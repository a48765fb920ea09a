// Stand-ins for a flow collector (a0_2) and an instance provider (m3_2).
package w

import kotlinx.coroutines.flow.FlowCollector

/** Case 2: passes values to collector b while predicate a holds, then aborts. Case 4: emits each value transformed by b to collector a. */
class a0_2(private val case: Int, private val a: Any?, private val b: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (case == 4) return (a as FlowCollector<Any?>).emit((b as d2.u_2).invoke(value))
        if (!(a as d2.p_2).a(value)) throw y8.a_2(this)
        (b as FlowCollector<Any?>).emit(value)
    }
}

class m3_2(private val instance: Any?) {
    fun get() = instance
}
