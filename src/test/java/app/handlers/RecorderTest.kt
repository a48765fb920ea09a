/*
 * Drives the recorder through MultiTaskHandler and e0_2 callbacks for an encoder being created,
 * failing to set up, or being ready to release (kind 17). Each test sets recorder fields before
 * calling in: state l, current encoder G, pending recording p, active recording r and session e0.
 * It then checks states, statuses and errors. The recorder's executor runs each task on the
 * caller, so results are visible at once.
 */
package app.handlers

import a5.k9
import android.graphics.SurfaceTexture
import android.media.MediaFormat
import android.view.Surface
import g1.d0_2
import g1.y_2
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import z0.e0_2
import z0.f0_2
import z0.g
import z0.g0_2
import z0.o_2
import z0.t0_2
import z0.u0_2

@RunWith(RobolectricTestRunner::class)
class RecorderTest {
    /**
     * Runs each task immediately on the calling thread, so effects can be checked as soon as a
     * call returns.
     */
    private val recorder = g0_2(m0.k_2 { it.run() })
    private val encoder = y_2(MediaFormat(), d0_2("encoder info"))
    /**
     * The session holds the encoder in e and a surface in f.
     */
    private val session = k9(0).apply { e = encoder; f = Surface(SurfaceTexture(0)) }

    /** Runs the created-encoder handler with the recorder in the given state. */
    private fun created(state: f0_2, setup: g0_2.() -> Unit = {}) {
        // Sets state and session before setup runs, so setup can override either; the
        // created-encoder handler then runs with kind 0.
        recorder.l = state
        recorder.e0 = session
        recorder.setup()
        MultiTaskHandler(e0_2(recorder, 0), session, 0, false).a(encoder)
    }

    @Test
    fun encoderCreatedGoesToTheRecorderAndReleasesThroughKind17() {
        recorder.c0 = CompletableFuture<Any>()
        // Case 0 takes the session's encoder as G, its info into k and its surface into C, and
        // moves the recorder to IDLING.
        e0_2(recorder, 0).a(session)
        assertSame(encoder, recorder.G)
        assertEquals("encoder info", recorder.k.a)
        assertSame(session.f, recorder.C)
        assertEquals(f0_2.IDLING, recorder.l)
        // Completing the session's k with the encoder releases it through kind 17, which records
        // the session in g0.
        session.k.set(encoder)
        assertEquals("RELEASED", encoder.state)
        assertSame(session, recorder.g0)
    }

    @Test
    fun encoderCreatedActsByRecorderState() {
        val pending = g(o_2(), false)
        // A pending recording becomes RECORDING once the encoder exists.
        created(f0_2.PENDING_RECORDING) { p = pending }
        assertEquals(listOf("RECORDING", f0_2.RECORDING), listOf(pending.status, recorder.l))
        assertNull("the surface is kept back while the session is not READY", recorder.C)
        // A pending pause ends in PAUSED in the same way.
        created(f0_2.PENDING_PAUSED) { G = null; p = pending }
        assertEquals(listOf("PAUSED", f0_2.PAUSED), listOf(pending.status, recorder.l))

        val inactive = g(o_2(), false)
        created(f0_2.PENDING_RECORDING) { G = null; p = inactive; b0 = u0_2.INACTIVE }
        // With b0 INACTIVE, the pending recording is finalized with error 4, dropped from p, and
        // the recorder returns to IDLING.
        assertEquals(listOf("FINALIZED", 4, null, f0_2.IDLING), listOf(inactive.status, inactive.errorCode, recorder.p, recorder.l))

        val waiting = g(o_2(), false)
        created(f0_2.PENDING_RECORDING) { G = null; p = waiting; o = Any() }
        // While o is set, the pending recording waits: it stays PENDING and remains in p.
        assertEquals(listOf("PENDING", waiting), listOf(waiting.status, recorder.p))
    }

    @Test
    fun encoderCreatedRestartsTheActivePersistentRecording() {
        val active = g(o_2(), true)
        // With a persistent active recording and i0_3 set, the recording restarts, the new encoder
        // starts, one event is sent and i0_3 is cleared.
        created(f0_2.RECORDING) { r = active; i0_3 = true }
        assertEquals(listOf("RESTARTED", "STARTED", 1, false), listOf(active.status, encoder.state, active.events.size, recorder.i0_3))
        created(f0_2.PAUSED) { G = null }
        // In PAUSED the new encoder is paused, and no second event is sent.
        assertEquals("PAUSED", encoder.state)
        assertEquals("the status is sent once", 1, active.events.size)
    }

    @Test
    fun encoderCreatedRefusesWrongStatesAndBrokenPreconditions() {
        for (state in listOf(f0_2.IDLING, f0_2.STOPPING, f0_2.RESETTING)) {
            // In these states the handler fails with an AssertionError.
            assertThrows(AssertionError::class.java) { created(state) { G = null } }
        }
        // In RECORDING, a non-persistent active recording is refused.
        assertThrows(IllegalStateException::class.java) { created(f0_2.RECORDING) { G = null; r = g(o_2(), false) } }
        assertThrows(IllegalStateException::class.java) { created(f0_2.CONFIGURING) { G = encoder } }
        // CONFIGURING requires no current encoder and the same session; a different session k9(1)
        // throws.
        assertThrows(IllegalStateException::class.java) { created(f0_2.CONFIGURING) { G = null; e0 = k9(1) } }
        // In ERROR the call leaves the state unchanged.
        created(f0_2.ERROR) { G = null }
        assertEquals(f0_2.ERROR, recorder.l)
    }

    @Test
    fun encoderSetupFailureIsRetriedThenTheRecorderFails() {
        g0_2.y0 = 10
        val pending = g(o_2(), false)
        recorder.l = f0_2.PENDING_RECORDING
        recorder.p = pending
        val setup = e0_2(recorder, 1)
        // With no encoder in the session, setup fails.
        session.e = null
        setup.a(session)
        // The failure is not final at once: the state stays PENDING_RECORDING while the retry runs
        // through f.
        assertEquals(f0_2.PENDING_RECORDING, recorder.l)
        setup.f!!.get()
        // Once f finishes, e is 1, the recorder is in ERROR with streamId -1, and the pending
        // recording is finalized with error 7 and dropped from p.
        assertEquals(listOf(1, f0_2.ERROR, -1), listOf(setup.e, recorder.l, recorder.streamId))
        assertEquals(listOf("FINALIZED", 7, null), listOf(pending.status, pending.errorCode, recorder.p))
    }

    @Test
    fun encoderSetupFailureInAnActiveStateIsAnError() {
        for (state in listOf(f0_2.IDLING, f0_2.RECORDING, f0_2.PAUSED, f0_2.STOPPING, f0_2.RESETTING)) {
            recorder.l = state
            // A setup failure in any of these states fails with an AssertionError.
            assertThrows(AssertionError::class.java) { MultiTaskHandler(e0_2(recorder, 0), session, 0, false).o(Exception()) }
        }
    }

    @Test
    fun encoderReadyToReleaseReleasesOnlyTheCurrentEncoderOnce() {
        val active = g(o_2(), true)
        recorder.G = encoder
        recorder.r = active
        recorder.c0 = CompletableFuture.completedFuture(null)
        MultiTaskHandler(recorder, session, 17, false).a(encoder)
        assertEquals("a finished pending release is not cancelled", "CONFIGURED", encoder.state)
        // With c0 already complete, kind 17 still records the session in g0, clears latestSurface
        // and sets the persistent recording to PENDING.
        assertEquals(listOf(session, null, "PENDING"), listOf(recorder.g0, recorder.latestSurface, active.status))

        recorder.c0 = CompletableFuture<Any>()
        // An encoder other than G is ignored.
        MultiTaskHandler(recorder, session, 17, false).a(y_2(MediaFormat(), d0_2(null)))
        assertEquals("another encoder is not the current one", "CONFIGURED", encoder.state)

        val single = g(o_2(), false)
        recorder.r = single
        recorder.c0 = CompletableFuture<Any>()
        // With a non-persistent recording and another session, the current encoder is released and
        // the recording is finalized with error 4.
        MultiTaskHandler(recorder, k9(1), 17, false).a(encoder)
        assertEquals(listOf("RELEASED", "FINALIZED", 4), listOf(encoder.state, single.status, single.errorCode))

        recorder.g0 = null
        MultiTaskHandler(recorder, session, 17, false).a(null)
        MultiTaskHandler(recorder, session, 17, false).o(Exception("failed"))
        // Neither a null encoder nor a failure sets g0.
        assertNull(recorder.g0)
    }
}
