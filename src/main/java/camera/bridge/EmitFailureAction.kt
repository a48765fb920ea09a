/*
 * Hands a caught upstream failure to the collector as an ordinary emitted value instead of
 * rethrowing it.
 */
package camera.bridge

import kotlinx.coroutines.flow.FlowCollector

/** The catch action: the failure is emitted downstream as the flow's last value. */
class EmitFailureAction {
    suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) = collector.emit(cause)
}
