// Stand-in for a Play services feature: its name j and version a().
package h4

class c_2(val j: String, private val version: Long) {
    fun a() = version
}
