/*
 * Checks CallbackDispatcher, whose second argument selects what it does with its target. It
 * resolves futures through CallbackToFutureAdapter (job, shutdown, released, deinit, background
 * fetch), handles image-reader callbacks, runs a screen-flash listener, and maps encoder
 * timestamps. Each resolver returns a tag that the adapter puts into the future's toString, which
 * assertTag checks.
 */
package camera.bridge

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaFormat
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import c0.q1_2
import i0.i0_2
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CameraCallbackTest {
    private val image = q1_2()
    /**
     * A reader lambda that throws IllegalStateException("closed"), for checking how listeners
     * handle a failed read.
     */
    private val failing = i0.r1_2 { throw IllegalStateException("closed") }

    /** Resolves through the future adapter, as CameraX does; the resolver's tag shows in the future's toString. */
    private fun resolve(target: Any, case: Int) = CallbackToFutureAdapter.getFuture(CallbackDispatcher(target, case))

    /**
     * Checks the resolver's tag through the text of the future's toString.
     */
    private fun assertTag(tag: String, future: Any) = assertTrue("$future", "$future".contains(tag))

    @Test
    fun jobResolverCompletesWithTheJob() {
        val jobs = listOf(Job(), Job(), Job())
        val futures = jobs.map { resolve(it, 0) }
        assertTag("Job.asListenableFuture", futures[0])
        assertFalse(futures[0].isDone)
        jobs[0].complete()
        jobs[1].cancel(CancellationException("stopped"))
        jobs[2].completeExceptionally(IllegalStateException())
        // Normal completion gives null, cancellation cancels the future, and exceptional
        // completion makes get throw ExecutionException.
        assertEquals(listOf(null, true), listOf(futures[0].get(), futures[1].isCancelled))
        assertThrows(ExecutionException::class.java) { futures[2].get() }
    }

    @Test
    fun shutdownReleasesEveryCameraOnceThenCompletes() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // b enabled, a listener in c and d set to 90, so the shutdown's reset is visible.
        val tracker = c0.f2_2(app).apply { b.enable(); c.add("listener"); d = 90 }
        val repository = i0.s0_2()
        val cameras = listOf(i0_2(), i0_2())
        cameras.forEachIndexed { id, camera -> repository.b["$id"] = camera }
        val owner = c0.c0_2(repository, m0.g { it.run() }, c0.Once { tracker })
        // Reading o.value runs the Once block, which leaves a sensor listener registered.
        owner.o.value
        assertFalse(sensors.listeners.isEmpty())
        val shutdown = resolve(owner, 2)
        assertTag("CameraX shutdownInternal", shutdown)
        // Shutdown (case 2) unregisters sensor listeners, empties c and sets d to -1.
        assertEquals(listOf(true, emptyList<Any>(), -1), listOf(sensors.listeners.isEmpty(), tracker.c, tracker.d))
        val second = resolve(owner, 2)
        // A second shutdown does not release cameras again: each was released once.
        assertEquals(listOf(1, 1), cameras.map { it.releases })
        assertTrue(repository.b.isEmpty())

        cameras[0].releaseFuture.set(null)
        assertEquals(setOf(cameras[1]), repository.c)
        assertFalse(shutdown.isDone)
        cameras[1].releaseFuture.set(null)
        // Shutdown completes only after every camera's release future is set; c holds the cameras
        // still releasing.
        assertTrue(shutdown.isDone && second.isDone && repository.c.isEmpty())
        // d is null once everything is released.
        assertNull(repository.d)
    }

    @Test
    fun shutdownWithNothingToReleaseCompletesAtOnce() {
        val owner = c0.c0_2(i0.s0_2(), m0.g { it.run() }, c0.Once { error("never set up") })
        assertTrue(resolve(owner, 2).isDone)
        // The Once block would throw if run, so finishing without an error shows it was never
        // invoked; o.a() stays false.
        assertFalse(owner.o.a())
    }

    @Test
    fun releasedAndDeinitResolversKeepTheirCompleters() {
        val released = AtomicReference<CallbackToFutureAdapter.Completer<Any?>>()
        val releasedFuture = resolve(released, 5)
        assertTag("mReleasedFuture", releasedFuture)
        // Case 5 hands the completer to the AtomicReference, so setting it completes the future.
        released.get().set("released")
        val repository = i0.s0_2()
        val deinit = resolve(repository, 8)
        assertTag("CameraRepository-deinit", deinit)
        // Case 8 stores the completer in the repository's e.
        repository.e!!.set("deinit")
        assertEquals(listOf("released", "deinit"), listOf(releasedFuture.get(), deinit.get()))
    }

    @Test
    fun definitionIsFetchedInTheBackground() {
        val definition = a4.d(m7.f_2(), "camera/definition")
        var tag: Any? = null
        val fetched = CallbackToFutureAdapter.getFuture { CallbackDispatcher(definition, 1).attachCompleter(it).also { tag = it } }
        // The tag begins with the definition's name followed by " [fetch@".
        assertTrue("$tag", "$tag".startsWith("camera/definition [fetch@"))
        // The future completes off the calling thread, so get waits up to 5 seconds and yields the
        // definition itself.
        assertSame(definition, fetched.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun imageAvailableCountsThenHandsTheReaderOn() {
        val owner = c0.v1_2()
        CallbackDispatcher(owner, 3).b { image }
        // Case 3 counts one image in l and passes it on to the owner.
        assertEquals(listOf(1, listOf(image)), listOf(owner.l, owner.images))
    }

    @Test
    fun captureNodeTakesTheImageOrReportsTheRequestsError() {
        val node = a4.j_2()
        val listener = CallbackDispatcher(node, 7)
        listener.b { null }
        // With no request in j yet, neither a null image nor a failure is reported.
        listener.b(failing)
        // From here on, errors carry j's request id 5.
        node.j = h0.o_2(5)
        listener.b { image }
        listener.b { null }
        listener.b(failing)
        assertEquals(listOf(image), node.images)
        // A null image and a failed read both report code 2; only the failed read carries its
        // cause.
        assertEquals(listOf(5, 2, null, 5, 2, "closed"), node.errors.flatMap { listOf(it.requestId, it.error.code, it.error.cause?.message) })
    }

    @Test
    fun newestImageIsKeptAndFailuresLoggedOnlyWhenDebugging() {
        val owner = LatestImageHolder()
        val listener = CallbackDispatcher(owner, 1)
        listener.b { image }
        listener.b { null }
        // A null image does not overwrite the stored one.
        assertSame(image, owner.latestImage.a)
        listener.b(failing)
        assertTrue(ShadowLog.getLogsForTag("CXCP").isEmpty())
        ShadowLog.setLoggable("CameraX", Log.DEBUG)
        listener.b(failing)
        // Failures are logged under CXCP only once the CameraX tag is loggable at DEBUG.
        assertEquals(1, ShadowLog.getLogsForTag("CXCP").size)
        // A null reader throws NullPointerException.
        assertThrows(NullPointerException::class.java) { listener.b(null) }
    }

    @Test
    fun screenFlashRunsThePendingListenerUnderTheLock() {
        val wrapper = o0.h_2()
        var applied = 0
        // Adds 1 when it runs while holding lock b and 100 otherwise, so the total shows both how
        // often and how it ran.
        wrapper.d = Runnable { applied += if (Thread.holdsLock(wrapper.b)) 1 else 100 }
        CallbackDispatcher(wrapper, 0).c()
        CallbackDispatcher(wrapper, 0).c()
        // The first c() runs the listener and clears d; the second finds nothing and logs once.
        assertEquals(listOf(1, null), listOf(applied, wrapper.d))
        assertEquals(1, ShadowLog.getLogsForTag("ScreenFlashWrapper").size)
    }

    @Test
    fun encoderTimestampIsMappedByTheEncoder() {
        val encoder = g1.y_2(MediaFormat(), g1.d0_2(null)).apply { pausedUs = 300 }
        // With 300 paused, 1000 maps to 700.
        assertEquals(700L, CallbackDispatcher(encoder, 0).apply(1000L))
    }
}
