/*
 * Drives CallbackDispatcher under Robolectric with different owners and case numbers, then checks
 * where each outcome lands. An outcome can land in the replies list, in the owner's stored result,
 * in a log entry or in the event's flag. Each test builds its own owner chain from the r7 and b7
 * classes, so replies is the only shared state, and JUnit makes it afresh for every test method.
 */
package camera.bridge

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PigeonTest {
    private val replies = ArrayList<Any?>()

    /**
     * Wraps the references in an r7 InstanceManager, Registrar and c_2, then calls e with the
     * identifier as the only message element; the reply callback appends whatever comes back to
     * replies.
     */
    private fun send(references: MutableMap<Long, Any?>, identifier: Long) =
        CallbackDispatcher(r7.c_2(r7.Registrar(r7.InstanceManager(references))), 0).e(listOf(identifier), l7.l_2(null, null) { replies.add(it) })

    @Test
    fun messageRepliesOnceWithSuccessOrTheError() {
        val references = hashMapOf<Long, Any?>(1L to "camera")
        // The first call removes key 1 and replies listOf(null); the second finds no key, so the
        // InstanceManager's s_2 comes back as its code, message and details.
        send(references, 1L)
        send(references, 1L)
        assertEquals(listOf(listOf(null), listOf("unknown-identifier", "No instance with identifier 1", null)), replies)
        assertTrue(references.isEmpty())
    }

    @Test
    fun otherThrowablesAreFlattenedToThreeStrings() {
        // Map.of is immutable, so remove throws UnsupportedOperationException before any s_2 can
        // be made.
        send(java.util.Map.of(2L, "camera"), 2L)
        val reply = replies.single() as List<*>
        assertEquals(listOf("UnsupportedOperationException", "java.lang.UnsupportedOperationException"), reply.take(2))
        // The reply itself is the assertion message, so a failure shows the whole flattened stack
        // trace.
        assertTrue(reply[2] as String, (reply[2] as String).startsWith("Cause: null, Stacktrace: java.lang.UnsupportedOperationException\n\tat "))
    }

    @Test
    fun keyEventAnswerIsTheRepliesHandledFlag() {
        val answers = listOf(JSONObject("{\"handled\":true}"), JSONObject("{\"handled\":false}"), null, JSONObject("{}"), JSONObject("{\"handled\":\"maybe\"}")).map {
            val event = b7.i0_2()
            CallbackDispatcher(CallbackDispatcher(event, 0), 10).g(it)
            event.b
        }
        // Only true counts: null, a missing key and a non-boolean value all give false, and false
        // rather than null shows c was called, since b starts out null.
        assertEquals(listOf(true, false, false, false, false), answers)
    }

    @Test
    fun strongReferenceRemovalOnlyLogsFailures() {
        val removal = CallbackDispatcher(r7.d0_2(42), 19)
        removal.g(listOf(null))
        removal.g(listOf("code", "message", "details"))
        removal.g("no list")
        // Only the error list and the non-list reply are logged; the success list leaves no entry,
        // hence two equal messages.
        assertEquals(List(2) { "Failed to remove Dart strong reference with identifier: 42" }, ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").map { it.msg })
    }

    @Test
    fun newInstanceRepliesGiveSuccessErrorOrChannelError() {
        val channels = mapOf(21 to "AspectRatioStrategy", 22 to "Camera", 23 to "Camera2CameraControl", 24 to "Camera2CameraInfo",
            25 to "CameraCharacteristics", 26 to "CameraCharacteristicsKey", 27 to "CameraControl", 28 to "CameraInfo", 0 to "CameraIntegerRange")
        for ((case, channel) in channels) {
            // Cases 22, 24, 25, 26 and 28 get the r7.b0_2 subclass as owner and the rest get
            // r7.a0_2; both keep what g receives in result.
            val owner = if (case in listOf(22, 24, 25, 26, 28)) r7.b0_2() else r7.a0_2()
            val results = listOf(listOf("code", "message", "details"), emptyList<Any>(), listOf("one"), null).map {
                CallbackDispatcher(owner, case).g(it)
                // The !! fails the test if the dispatcher never passed a result to the owner.
                val result = owner.result!!.a
                if (result is y7.f_2) (result.a as r7.s_2).let { e -> listOf(e.j, e.k, e.l) } else result
            }
            val error = "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.$channel.pigeon_newInstance'."
            // A three-element reply becomes that error, an empty or one-element list gives Unit,
            // and null gives a channel-error that names the case's channel and has empty details.
            assertEquals(listOf(listOf("code", "message", "details"), Unit, Unit, listOf("channel-error", error, "")), results)
        }
    }
}
