// Stand-ins for CameraX core: the CameraX instance (c0_2), its callbacks (d), a listener holder (e_2),
// the orientation tracker (f2_2), screen flash (h1_2), capture error (j1_2), image (q1_2) and reader hand-over (v1_2).
package c0

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import android.view.OrientationEventListener
import java.util.concurrent.Executor

class c0_2(@JvmField val a: i0.s0_2, @JvmField val d_2: Executor, @JvmField val o: Once<f2_2>) {
    @JvmField val n = Scheduler()
}

/** Scheduled retries; f() drops them. */
class Scheduler {
    val pending = ArrayList<Runnable>()

    fun f() = pending.clear()
}

/** A value made on first use; a() tells whether it was. */
class Once<T>(init: () -> T) {
    private val lazy = lazy(init)
    val value: T get() = lazy.value

    fun a() = lazy.isInitialized()
}

/** Case 1: the shutdown finished. Case 29: a camera's release finished. */
class d(private val case: Int, private val a: Any?, private val b: Any?) : Runnable {
    override fun run() {
        if (case == 1) {
            (b as CallbackToFutureAdapter.Completer<Any?>).set(null)
            return
        }
        val repository = a as i0.s0_2
        synchronized(repository.a) {
            repository.c.remove(b)
            if (repository.c.isEmpty()) {
                repository.e?.set(null)
                repository.e = null
                repository.d = null
            }
        }
    }
}

/** l is the current registration; j() gives it. */
class e_2(var l: Any?) {
    fun j() = l as h2.f_2
}

/** a the lock, b the sensor listener, c the listeners, d the last orientation. */
class f2_2(context: Context) {
    @JvmField val a = Any()
    @JvmField val c = ArrayList<Any>()
    @JvmField var d = -1
    @JvmField val b = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            synchronized(a) { d = orientation }
        }
    }
}

interface h1_2 {
    fun c()
}

class j1_2(message: String, val code: Int, cause: Throwable?) : Exception(message, cause)

class q1_2

/** l counts the images announced; e takes the latest one from the reader. */
class v1_2 {
    @JvmField val j = Any()
    @JvmField var l = 0
    val images = ArrayList<q1_2?>()

    fun e(reader: i0.r1_2) {
        images.add(reader.acquireLatestImage())
    }
}
