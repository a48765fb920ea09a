// Stand-ins for CameraX's encoder session (k9), executors (u7_2), logger (w_2) and future adapter (w7_2).
package a5

import android.util.Log
import android.view.Surface
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** e is the encoder, f its input Surface, h the session state and k the release future. */
class k9(val kind: Int) {
    var e: g1.y_2? = null
    var f: Surface? = null
    var h = z0.t0_2.INITIALIZING
    var k = n5.b_2()

    /** The future gives the session's encoder once it is READY, or fails when there is none. */
    fun configure(): n5.b_2 {
        val future = n5.b_2()
        val encoder = e ?: return future.apply { completeExceptionally(IllegalStateException("No encoder for the session")) }
        h = z0.t0_2.READY
        future.complete(encoder)
        return future
    }
}

object u7_2 {
    private val background by lazy {
        Executors.newSingleThreadScheduledExecutor { Thread(it, "CameraX-background").apply { isDaemon = true } }
    }

    @JvmStatic fun a(): Executor = Executor { it.run() }

    @JvmStatic fun d(): ScheduledExecutorService = background
}

object w_2 {
    @JvmStatic fun a(tag: String, message: String) = Log.d(tag, message)
    @JvmStatic fun b(tag: String, message: String) = Log.i(tag, message)
    @JvmStatic fun k(tag: String, message: String) = Log.w(tag, message)
    @JvmStatic fun l(tag: String, message: String, t: Throwable) = Log.e(tag, message, t)
    @JvmStatic fun f() = Log.isLoggable("CameraX", Log.DEBUG)
}

object w7_2 {
    /** The resolver gets the completer, which is itself the future it completes. */
    @JvmStatic fun a(resolver: m1.j_2): n5.b_2 = m1.i_2().also { resolver.n(it) }
}
