// Stand-in for CameraX's runnable that hands a runnable to an executor (case 3).
package x6

import java.util.concurrent.Executor

class k_2(case: Int, private val executor: Executor, private val runnable: Runnable) : Runnable {
    override fun run() = executor.execute(runnable)
}
