// Stand-in for kotlinx.coroutines' launch builder (b0_2.r), handing on to kotlinx-coroutines-core.
package u8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object b0_2 {
    fun r(scope: CoroutineScope, context: CoroutineContext?, block: d2.u_2, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext) { block.invoke(null) }
}
