/*
 * A cold flow over a fixed list: each collect emits every value in order, so repeated collections
 * see the same sequence.
 */
package camera.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of the given values. */
class ValuesFlow(private val values: List<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (value in values) {
            collector.emit(value)
        }
    }
}
