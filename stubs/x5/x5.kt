// Stand-ins for Tink's primitive constructor (z_2: from class a to class b), its key (b0_2) and registry builder (c0_2).
package x5

class z_2(val a: Class<*>, val b: Class<*>)

data class b0_2(val a: Any?, val b: Any?)

class c0_2 {
    val a = HashMap<Any?, Any?>()
    val b = HashMap<Any?, Any?>()
}
