// Stand-in for the geolocator's position callback.
package l3

import android.location.Location

interface f_2 {
    fun b(location: Location)

    fun a(error: m3.b_2)
}
