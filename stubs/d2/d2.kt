// Stand-ins for coroutine lambdas: a completion action (r_2), a start action (o_2), a predicate (p_2) and a suspend block (u_2).
package d2

import kotlinx.coroutines.flow.FlowCollector

interface r_2 {
    suspend fun d(collector: FlowCollector<Any?>, cause: Throwable?)
}

interface o_2 {
    suspend fun e(collector: FlowCollector<Any?>)
}

fun interface p_2 {
    fun a(value: Any?): Boolean
}

/** Case 10 shares c with the share a, then runs the callback b; any other case applies the function a to the value. */
class u_2(private val a: Any?, private val b: Any?, private val c: Any?, d: Any?, private val case: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(value: Any?): Any? {
        if (case != 10) return (a as (Any?) -> Any?)(value)
        (a as h.o0_2).share(c as Map<*, *>)
        (b as Runnable).run()
        return null
    }
}
