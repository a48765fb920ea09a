// Stand-ins for CameraX internals: runnables (b1_2), a camera (i0_2), image reader listener and reader (q1_2, r1_2) and the camera repository (s0_2).
package i0

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

/** Case 3: the definition a is fetched into the completer b. Case 24: the event b goes to the stream handler a's sink. */
class b1_2(private val case: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        if (case == 24) {
            ((a as app.handlers.MultiTaskHandler).primary as m7.g?)?.success(b)
        } else {
            (b as CallbackToFutureAdapter.Completer<Any?>).set(a)
        }
    }
}

/** release() starts the camera's release, finished when releaseFuture completes. */
class i0_2 {
    val releaseFuture = ResolvableFuture.create<Any?>()
    var releases = 0

    fun release(): ListenableFuture<Any?> {
        releases++
        return releaseFuture
    }
}

fun interface q1_2 {
    fun b(reader: r1_2?)
}

fun interface r1_2 {
    fun acquireLatestImage(): c0.q1_2?
}

/** a the lock, b the cameras by id, c those being released, d the deinit future and e its completer. */
class s0_2 {
    @JvmField val a = Any()
    @JvmField val b = LinkedHashMap<String, i0_2>()
    @JvmField val c = HashSet<i0_2>()
    @JvmField var d: ListenableFuture<*>? = null
    @JvmField var e: CallbackToFutureAdapter.Completer<Any?>? = null
}
