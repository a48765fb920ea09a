// Stand-ins for CameraX's executors: the recorder's sequential executor (k_2) and another (g).
package m0

import java.util.concurrent.Executor

class k_2(executor: Executor) : Executor by executor

class g(executor: Executor) : Executor by executor
