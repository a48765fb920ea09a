/*
 * Exercises MultiTaskHandler as a flow operator whose first argument picks the behaviour. Kind 0
 * maps values, 10 runs a completion action, 11 emits a start block before another flow, 12 catches
 * failures, 14 passes values while a predicate holds, and the two-argument form folds. Every test
 * collects through one recording collector into the shared out list. A test that collects twice
 * therefore clears out in between, or asserts the combined list.
 */
package app.handlers

import camera.bridge.EmitFailureAction
import camera.bridge.ValuesFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FlowTest {
    /**
     * Shared by every collection in a test; collect returns this same list, so results pile up
     * unless it is cleared.
     */
    private val out = ArrayList<Any?>()
    private val collector = object : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            out.add(value)
        }
    }
    /**
     * A single instance, so tests can check with assertSame that this very exception is the one
     * that surfaces.
     */
    private val failure = IllegalStateException("upstream failed")

    /** The values, through the last kind with the given transform. */
    private fun values(vararg values: Any?, transform: (Any?) -> Any? = { it }) =
        MultiTaskHandler(0, ValuesFlow(values.toList()), d2.u_2(transform, null, null, null, 0))

    /**
     * Adapts a flow to a4.h_2 by forwarding collect, for the kinds that take their upstream as
     * that type.
     */
    private fun upstream(flow: Flow<Any?>) = object : a4.h_2 {
        override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
    }

    /**
     * Collects synchronously with runBlocking and returns the shared list, which still holds
     * whatever earlier collections added.
     */
    private fun collect(flow: Flow<Any?>): List<Any?> {
        runBlocking { flow.collect(collector) }
        return out
    }

    /** A completion action that emits the cause it saw and keeps its collector. */
    private class Completion(val fail: Boolean = false) : d2.r_2 {
        /**
         * Remembers the collector the action was handed, so tests can check its type and whether
         * it was released afterwards.
         */
        var collector: FlowCollector<Any?>? = null

        /**
         * Stores the collector before any throw, so a test still sees it when fail is set;
         * otherwise it emits the cause, or "done" on normal completion (cause null).
         */
        override suspend fun d(collector: FlowCollector<Any?>, cause: Throwable?) {
            this.collector = collector
            if (fail) throw IllegalArgumentException()
            collector.emit(cause ?: "done")
        }
    }

    @Test
    fun lastKindTransformsTheValues() {
        // Kind 0 applies the transform to each value: 1 and 2 become 2 and 4.
        assertEquals(listOf(2, 4), collect(values(1, 2) { it as Int * 2 }))
    }

    @Test
    fun kind10RunsTheActionAfterTheUpstream() {
        val action = Completion()
        // The action runs after upstream's single value, giving [1, "done"]; the collector it was
        // handed must be released once collection ends.
        assertEquals(listOf(1, "done"), collect(MultiTaskHandler(10, upstream(values(1)), action)))
        assertTrue((action.collector as y8.r_2).released)
    }

    @Test
    fun kind10ShowsTheFailureToTheActionAndRethrowsIt() {
        val action = Completion()
        // The transform throws on the first value, so this upstream fails before emitting
        // anything.
        val failing = upstream(values(1) { throw failure })
        // The same failure instance propagates out of collection after the action has seen it.
        assertSame(failure, assertThrows(IllegalStateException::class.java) { collect(MultiTaskHandler(10, failing, action)) })
        // After a failure, the action is handed an x8.r0_2 collector.
        assertTrue(action.collector is x8.r0_2)
        val throwing = Completion(fail = true)
        // An empty upstream completes normally; here the action itself throws, and that exception
        // propagates.
        assertThrows(IllegalArgumentException::class.java) { collect(MultiTaskHandler(10, upstream(values()), throwing)) }
        // Even when the action throws, the collector it was handed ends up released.
        assertTrue((throwing.collector as y8.r_2).released)
    }

    @Test
    fun kind11EmitsTheStartThenTheOtherFlow() {
        var safe: y8.r_2? = null
        val start = object : d2.o_2 {
            override suspend fun e(collector: FlowCollector<Any?>) {
                safe = collector as y8.r_2
                collector.emit("start")
            }
        }
        // The start block's value comes first, then the other flow's values in order.
        assertEquals(listOf("start", 1, 2), collect(MultiTaskHandler(11, start, values(1, 2))))
        assertTrue(safe!!.released)
        val failing = object : d2.o_2 {
            override suspend fun e(collector: FlowCollector<Any?>) {
                safe = collector as y8.r_2
                throw failure
            }
        }
        // The start block fails before emitting, so values(3) is never collected.
        assertThrows(IllegalStateException::class.java) { collect(MultiTaskHandler(11, failing, values(3))) }
        assertTrue(safe!!.released)
        // out keeps only "start", 1 and 2 from the first run: the failing start emitted nothing
        // and 3 never arrived.
        assertEquals(3, out.size)
    }

    @Test
    fun kind12HandsAFailureToTheCatchAction() {
        // 1 passes through; the transform throws on 2, so only 1 is emitted before the failure.
        val failing = values(1, 2) { if (it == 2) throw failure else it }
        // The catch action appends the failure itself as the last value.
        assertEquals(listOf(1, failure), collect(MultiTaskHandler(12, failing, EmitFailureAction())))
        out.clear()
        // Without a failure the catch action never runs, so only the value appears.
        assertEquals(listOf(1), collect(MultiTaskHandler(12, values(1), EmitFailureAction())))
    }

    @Test
    fun kind13FoldsWithAFreshHolderEachCollection() {
        // The accumulator starts as null, read as 0, giving running sums 1, 3, 6.
        val sums = MultiTaskHandler(values(1, 2, 3), l8.p_2 { sum, value -> (sum as Int? ?: 0) + value as Int })
        collect(sums)
        // Both collections give 1, 3, 6, so the sum restarts for each collection instead of
        // carrying 6 over; out holds both runs.
        assertEquals(listOf(1, 3, 6, 1, 3, 6), collect(sums))
    }

    @Test
    fun kind14StopsQuietlyAtItsOwnAbortOnly() {
        // Values pass while below 3; the 3 ends the flow without an error, so the trailing 1 is
        // never emitted.
        assertEquals(listOf(1, 2), collect(MultiTaskHandler(14, values(1, 2, 3, 1), d2.p_2 { (it as Int) < 3 })))
        // This y8.a_2 is thrown by the downstream collector, not raised by kind 14, so it must
        // propagate as the same instance.
        val other = y8.a_2(Any())
        val aborting = object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) = throw other
        }
        assertSame(other, assertThrows(y8.a_2::class.java) {
            runBlocking { MultiTaskHandler(14, values(1), d2.p_2 { true }).collect(aborting) }
        })
    }
}
