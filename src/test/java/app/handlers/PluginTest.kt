/*
 * Covers three MultiTaskHandler roles under Robolectric: posting scanner events to a listener on
 * the main looper, answering share method calls, and forwarding font results through an executor.
 * Posted work runs only when a test idles the main looper. That lets tests check that nothing
 * arrived before that point.
 */
package app.handlers

import android.content.Intent
import android.graphics.Typeface
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.vinut.ems.Answer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun scannerEventsReachTheListenerOnTheMainThread() {
        val channel = "dev.steenbakker.mobile_scanner/scanner/event"
        val messenger = m7.f_2()
        val handler = MultiTaskHandler(messenger)
        val events = ArrayList<Any?>()
        // Each event is recorded together with whether the listener ran on the main looper.
        messenger.listen(channel, null) { events.add(listOf(it, Looper.myLooper() == Looper.getMainLooper())) }
        // Posts from another thread; join makes sure the post has happened before the checks.
        val poster = Thread { handler.postToMainThread(mapOf("name" to "barcode")) }
        poster.start()
        poster.join()
        // Nothing is delivered until the main looper runs.
        assertTrue(events.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(mapOf("name" to "barcode"), true)), events)

        messenger.cancel(channel)
        // After the channel's listener is cancelled, a later post is dropped, so the count stays
        // at 1.
        handler.postToMainThread(mapOf("name" to "late"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, events.size)
    }

    @Test
    fun shareSendsTheTextThroughTheChooserAndAnswers() {
        val manager = w6.b_2()
        // The Unconfined dispatcher starts coroutines on the calling thread, so work that does not
        // suspend is done when s returns.
        val handler = MultiTaskHandler(h.o0_2(app, CoroutineScope(Dispatchers.Unconfined)), manager)
        val answer = Answer()
        handler.s(l7.l_2("share", mapOf("text" to "hello")), answer)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("hello", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The chooser wraps an intent carrying the text as EXTRA_TEXT, and the call is answered
        // with an empty string.
        assertEquals(listOf(""), answer.answers)
    }

    @Test
    fun shareAnswersOtherMethodsAndTellsAnUnansweredResultItIsUnavailable() {
        val manager = w6.b_2()
        val handler = MultiTaskHandler(h.o0_2(app, CoroutineScope(Dispatchers.Unconfined)), manager)
        val first = Answer()
        val second = Answer()
        handler.s(l7.l_2("shareFiles", mapOf<String, Any>()), first)
        handler.s(l7.l_2("shareUri", mapOf<String, Any>()), second)
        // The first result ends with two answers, "not implemented" followed by the unavailable
        // code.
        assertEquals(listOf("not implemented", "dev.fluttercommunity.plus/share/unavailable"), first.answers)
        // Arguments that are not a map make share throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { handler.s(l7.l_2("share", "text"), Answer()) }
        // The manager's j holds the second result.
        assertSame(second, manager.j)
        // None of these calls starts an activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fontResultGoesToTheCallbackThroughTheExecutor() {
        val got = ArrayList<Any>()
        val callback = object : l7.w_2 {
            override fun onFontRetrieved(typeface: Typeface) {
                got.add(typeface)
            }

            override fun onFontRetrievalFailed(status: Int) {
                got.add(status)
            }
        }
        val queued = ArrayList<Runnable>()
        // The executor only queues the runnables, so the callback runs only when the test drains
        // the queue.
        val handler = MultiTaskHandler(0, callback, m0.g { queued.add(it) })
        handler.onTypefaceResult(TypefaceResult(Typeface.DEFAULT_BOLD, 0))
        // Status 0 delivers the typeface; -3 with no typeface goes to onFontRetrievalFailed.
        handler.onTypefaceResult(TypefaceResult(null, -3))
        assertTrue(got.isEmpty())
        queued.forEach { it.run() }
        // Both results arrive in posting order once the queue runs.
        assertEquals(listOf(Typeface.DEFAULT_BOLD, -3), got)
    }
}
