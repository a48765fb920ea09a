// Stand-ins for CameraX's encoder session (k9), executors (u7_2) and logger (w_2).
package a5

import android.util.Log
import android.view.Surface
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** e is the encoder, f its input Surface, h the session state and k the release future. */
class k9(val kind: Int) {
    var e: g1.y_2? = null
    var f: Surface? = null
    var h = z0.t0_2.INITIALIZING
    var k = ResolvableFuture.create<Any?>()

    /** The future gives the session's encoder once it is READY, or fails when there is none. */
    fun configure(): ListenableFuture<Any?> {
        val future = ResolvableFuture.create<Any?>()
        val encoder = e ?: return future.apply { setException(IllegalStateException("No encoder for the session")) }
        h = z0.t0_2.READY
        future.set(encoder)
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
