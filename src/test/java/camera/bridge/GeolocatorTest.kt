/*
 * Checks CallbackDispatcher's location cases: reporting a last known position or its failure, and
 * answering whether location services are on from settings results. It also checks that updates
 * start once the settings are satisfied.
 */
package camera.bridge

import android.location.Location
import c5.SettingsResult
import com.vinut.ems.Answer
import f5.k_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeolocatorTest {
    private val reported = ArrayList<Any>()
    private val positions = object : l3.f_2 {
        override fun b(location: Location) {
            reported.add(location)
        }

        override fun a(error: m3.b_2) {
            reported.add(error)
        }
    }

    @Test
    fun lastKnownPositionOrItsFailureReachesTheCallback() {
        val location = Location("gps")
        CallbackDispatcher(positions, 0).a(location)
        CallbackDispatcher(positions, 0).onFailure(Exception("no fix"))
        // A failure is reported as errorWhileAcquiringPosition, not as the exception itself.
        assertEquals(listOf(location, m3.b_2.errorWhileAcquiringPosition), reported)
    }

    @Test
    fun locationServicesEnabledWhenEitherStateIsSet() {
        val answer = Answer()
        val dispatcher = CallbackDispatcher(n3.b_2(answer), 0)
        for (states in listOf(c5.f_2(true, false), c5.f_2(false, true), c5.f_2(false, false), null)) {
            dispatcher.onComplete(k_2(c5.d(SettingsResult(states)), null))
        }
        // Either state being true answers true; both false, or no states at all, answer false.
        assertEquals(listOf<Any>(true, true, false, false), answer.answers)
    }

    @Test
    fun failedOrEmptySettingsReportLocationServicesDisabled() {
        val answer = Answer()
        val dispatcher = CallbackDispatcher(n3.b_2(answer), 0)
        dispatcher.onComplete(k_2(null, Exception("unavailable")))
        dispatcher.onComplete(k_2(null, null))
        val disabled = listOf("locationServicesDisabled", m3.b_2.locationServicesDisabled.a(), null)
        // A failed task, or one with no result, answers with locationServicesDisabled, the value
        // from a() and null.
        assertEquals(listOf(disabled, disabled), answer.answers)
    }

    @Test
    fun satisfiedSettingsStartUpdatesForTheStoredRequest() {
        val request = Any()
        val owner = n3.g(request)
        CallbackDispatcher(owner, 13).a(c5.d(SettingsResult(c5.f_2(true, true))))
        // Case 13 starts updates with the request stored in the owner, which then shows it as
        // active.
        assertSame(request, owner.active)
    }
}
