// Stand-ins for kotlinx.coroutines' builders (b0_2: r launches, i checks the job) and a job (n1_2), handing on to kotlinx-coroutines-core.
package u8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

object b0_2 {
    fun r(scope: z8.d, context: CoroutineContext?, block: d2.u_2, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext) { block.invoke(null) }

    fun i(context: CoroutineContext) = context.ensureActive()
}

class n1_2(private val job: Job) {
    fun x(handler: d9.b_2) {
        job.invokeOnCompletion(handler)
    }
}
