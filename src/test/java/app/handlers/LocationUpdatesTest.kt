/*
 * Checks how MultiTaskHandler kind 0 registers for location updates through a binder client,
 * reading back the parcels a local Binder records. When the client lists
 * location_updates_with_callback with 1, each registration sends transaction 88 with a new
 * listener. With no features, that feature with 0, or only other features, it reuses the stored
 * listener and sends transaction 59. Listeners live in the client's z map under the registration
 * key.
 */
package app.handlers

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.location.LocationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location service as the client reaches it: keeps a copy of each transaction. */
class LocationService : Binder() {
    /**
     * Each entry pairs a transaction code with a private copy of its data, positioned after the
     * interface token.
     */
    val calls = ArrayList<Pair<Int, Parcel>>()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // The copy keeps the bytes readable after onTransact returns, since the tests read them
        // later.
        val copy = Parcel.obtain()
        copy.appendFrom(data, 0, data.dataSize())
        copy.setDataPosition(0)
        // Consuming the interface token leaves the copy positioned at the first argument; a
        // mismatched token throws.
        copy.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService")
        calls.add(code to copy)
        // Writing no exception to the reply lets the client's call finish as a success.
        reply?.writeNoException()
        return true
    }
}

@RunWith(RobolectricTestRunner::class)
class LocationUpdatesTest {
    private val service = LocationService()
    private val key = j4.g(Any(), "loc")
    /**
     * The tag the client is expected to send: "loc@" followed by the identity hash of the key's a
     * field.
     */
    private val tag = "loc@" + System.identityHashCode(key.a)
    private val source = f5.l_2()

    /**
     * With no features, the client gets null rather than an empty array.
     */
    private fun client(vararg features: h4.c_2) = x4.h_2(if (features.isEmpty()) null else arrayOf(*features), x4.x_2(service))

    /**
     * Runs kind 0 with a LocationRequest built from 5000 and returns the c0.e_2 holder wrapping
     * the registration, for comparison with what the client stores.
     */
    private fun register(client: x4.h_2, registration: h2.f_2 = h2.f_2(null, key)): c0.e_2 {
        val holder = c0.e_2(registration)
        MultiTaskHandler(0, holder, LocationRequest(5000)).accept(client, source)
        return holder
    }

    @Test
    fun callbackFeatureRegistersAFreshListenerWithTransaction88() {
        val client = client(h4.c_2("other", 9), h4.c_2("location_updates_with_callback", 1))
        val holder = register(client)
        val first = client.z[key] as x4.g
        // The listener stored for the key keeps the registration holder in its c field.
        assertSame(holder, first.c)
        register(client)
        val second = client.z[key] as x4.g
        // With the callback feature, every registration stores a new listener.
        assertNotSame(first, second)

        // Index 1 is the second registration's transaction; index 0 came from the first.
        val (code, parcel) = service.calls[1]
        assertEquals(88, code)
        assertEquals(listOf(1, 2), listOf(parcel.readInt(), parcel.readInt()))
        // The parcel carries the replaced listener before the new one.
        assertSame(first, parcel.readStrongBinder())
        assertSame(second, parcel.readStrongBinder())
        assertEquals(listOf(null, tag, 1, 5000L), listOf(parcel.readValue(null), parcel.readString(), parcel.readInt(), parcel.readLong()))
        // The last binder wraps the source that was passed to accept.
        assertSame(source, (parcel.readStrongBinder() as x4.e_2).source)
    }

    @Test
    fun withoutTheFeatureTheStoredListenerIsReusedWithTransaction59() {
        // Three clients without the enabled feature: none at all, the feature with 0, or only
        // another feature.
        for (client in listOf(client(), client(h4.c_2("location_updates_with_callback", 0)), client(h4.c_2("other", 1)))) {
            // Calls pile up across iterations; clearing them makes index 1 this client's second
            // registration.
            service.calls.clear()
            val old = h2.f_2("old", key)
            val holder = register(client, old)
            val listener = client.z[key] as x4.g
            val now = h2.f_2(null, key)
            register(client, now)
            assertSame(listener, client.z[key])
            assertSame(now, holder.l)
            // The first holder now points at the new registration, and the old registration's b
            // and c are cleared.
            assertEquals(listOf(null, null), listOf(old.b, old.c))

            val (code, parcel) = service.calls[1]
            assertEquals(59, code)
            // Transaction 59 starts with four ints of 1, then the 5000 as a long and a null value.
            assertEquals(listOf<Any?>(1, 1, 1, 1, 5000L, null), List(4) { parcel.readInt() } + listOf(parcel.readLong(), parcel.readValue(null)))
            // Read only to move past the boolean array; its contents are not checked.
            parcel.createBooleanArray()
            assertEquals(listOf(Long.MAX_VALUE, null), listOf(parcel.readLong(), parcel.readValue(null)))
            assertSame(listener, parcel.readStrongBinder())
            assertNull(parcel.readValue(null))
            // The binder after the null value wraps the same listener, and the tag comes last.
            assertSame(listener, (parcel.readStrongBinder() as x4.c_2).listener)
            assertEquals(tag, parcel.readString())
        }
    }
}
