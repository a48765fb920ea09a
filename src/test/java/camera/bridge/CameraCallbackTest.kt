package camera.bridge

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaFormat
import android.util.Log
import c0.q1_2
import i0.i0_2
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
    private val failing = i0.r1_2 { throw IllegalStateException("closed") }

    @Test
    fun jobResolverCompletesWithTheJob() {
        val jobs = listOf(Job(), Job(), Job())
        val completers = jobs.map { job -> m1.i_2().also { assertEquals("Job.asListenableFuture", CallbackDispatcher(u8.n1_2(job), 0).n(it)) } }
        assertFalse(completers[0].isDone)
        jobs[0].complete()
        jobs[1].cancel(CancellationException("stopped"))
        jobs[2].completeExceptionally(IllegalStateException())
        assertEquals(listOf(true, false, true, true), listOf(completers[0].isDone, completers[0].isCompletedExceptionally, completers[1].isCancelled, completers[2].isCompletedExceptionally))
    }

    @Test
    fun shutdownReleasesEveryCameraOnceThenCompletes() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val tracker = c0.f2_2(app).apply { b.enable(); c.add("listener"); d = 90 }
        val repository = i0.s0_2()
        val cameras = listOf(i0_2(), i0_2())
        cameras.forEachIndexed { id, camera -> repository.b["$id"] = camera }
        val owner = c0.c0_2(repository, m0.g { it.run() }, c0.Once { tracker })
        owner.o.value
        assertFalse(sensors.listeners.isEmpty())
        val shutdown = m1.i_2()
        assertEquals("CameraX shutdownInternal", CallbackDispatcher(owner, 2).n(shutdown))
        assertEquals(listOf(true, emptyList<Any>(), -1), listOf(sensors.listeners.isEmpty(), tracker.c, tracker.d))
        val second = m1.i_2()
        CallbackDispatcher(owner, 2).n(second)
        assertEquals(listOf(1, 1), cameras.map { it.releases })
        assertTrue(repository.b.isEmpty())

        cameras[0].releaseFuture.complete(null)
        assertEquals(setOf(cameras[1]), repository.c)
        assertFalse(shutdown.isDone)
        cameras[1].releaseFuture.complete(null)
        assertTrue(shutdown.isDone && second.isDone && repository.c.isEmpty())
        assertNull(repository.d)
    }

    @Test
    fun shutdownWithNothingToReleaseCompletesAtOnce() {
        val owner = c0.c0_2(i0.s0_2(), m0.g { it.run() }, c0.Once { error("never set up") })
        val shutdown = m1.i_2()
        CallbackDispatcher(owner, 2).n(shutdown)
        assertTrue(shutdown.isDone)
        assertFalse(owner.o.a())
    }

    @Test
    fun releasedAndDeinitResolversKeepTheirCompleters() {
        val completer = m1.i_2()
        val released = AtomicReference<Any>()
        assertEquals("mReleasedFuture", CallbackDispatcher(released, 5).n(completer))
        val repository = i0.s0_2()
        assertEquals("CameraRepository-deinit", CallbackDispatcher(repository, 8).n(completer))
        assertSame(completer, released.get())
        assertSame(completer, repository.e)
    }

    @Test
    fun definitionIsFetchedInTheBackground() {
        val definition = a4.d(m7.f_2(), "camera/definition")
        val completer = m1.i_2()
        val tag = CallbackDispatcher(definition, 1).n(completer) as String
        assertTrue(tag, tag.startsWith("camera/definition [fetch@"))
        assertSame(definition, completer.get(5, TimeUnit.SECONDS))
    }

    @Test
    fun imageAvailableCountsThenHandsTheReaderOn() {
        val owner = c0.v1_2()
        CallbackDispatcher(owner, 3).b { image }
        assertEquals(listOf(1, listOf(image)), listOf(owner.l, owner.images))
    }

    @Test
    fun captureNodeTakesTheImageOrReportsTheRequestsError() {
        val node = a4.j_2()
        val listener = CallbackDispatcher(node, 7)
        listener.b { null }
        listener.b(failing)
        node.j = h0.o_2(5)
        listener.b { image }
        listener.b { null }
        listener.b(failing)
        assertEquals(listOf(image), node.images)
        assertEquals(listOf(5, 2, null, 5, 2, "closed"), node.errors.flatMap { listOf(it.requestId, it.error.code, it.error.cause?.message) })
    }

    @Test
    fun newestImageIsKeptAndFailuresLoggedOnlyWhenDebugging() {
        val owner = LatestImageHolder()
        val listener = CallbackDispatcher(owner, 1)
        listener.b { image }
        listener.b { null }
        assertSame(image, owner.latestImage.a)
        listener.b(failing)
        assertTrue(ShadowLog.getLogsForTag("CXCP").isEmpty())
        ShadowLog.setLoggable("CameraX", Log.DEBUG)
        listener.b(failing)
        assertEquals(1, ShadowLog.getLogsForTag("CXCP").size)
        assertThrows(NullPointerException::class.java) { listener.b(null) }
    }

    @Test
    fun screenFlashRunsThePendingListenerUnderTheLock() {
        val wrapper = o0.h_2()
        var applied = 0
        wrapper.d = Runnable { applied += if (Thread.holdsLock(wrapper.b)) 1 else 100 }
        CallbackDispatcher(wrapper, 0).c()
        CallbackDispatcher(wrapper, 0).c()
        assertEquals(listOf(1, null), listOf(applied, wrapper.d))
        assertEquals(1, ShadowLog.getLogsForTag("ScreenFlashWrapper").size)
    }

    @Test
    fun encoderTimestampIsMappedByTheEncoder() {
        val encoder = g1.y_2(MediaFormat(), g1.d0_2(null)).apply { pausedUs = 300 }
        assertEquals(700L, CallbackDispatcher(encoder, 0).apply_2(1000L))
    }
}
