// Stand-ins for the geolocator's result holder (b_2: a(value) answers the result a) and location manager (g: h starts updates for the request f).
package n3

class b_2(@JvmField val a: l7.r_2) {
    fun a(value: String?) = a.d(value)
}

class g(@JvmField var f: Any?) {
    var active: Any? = null

    fun h(request: Any?) {
        active = request
    }
}
