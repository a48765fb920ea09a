// Stand-ins for the camera plugin's Pigeon classes: error (s_2), reply receivers (a0_2, b0_2), reference (d0_2), API owner (c_2) and instance manager.
package r7

class s_2(@JvmField val j: String?, @JvmField val k: String?, @JvmField val l: Any?) : RuntimeException(k)

/** Keeps the result it receives. */
open class a0_2 {
    var result: y7.g? = null

    fun g(received: y7.g) {
        result = received
    }
}

class b0_2 : a0_2()

class d0_2(@JvmField val j: Long)

class c_2(@JvmField val a: Registrar)

class b_2(val owner: c_2)

class Registrar(@JvmField val c: InstanceManager)

/** a() drops the strong reference kept for an identifier. */
class InstanceManager(private val strongReferences: MutableMap<Long, Any?>) {
    fun a(identifier: Long, callback: b_2) {
        strongReferences.remove(identifier)
            ?: throw s_2("unknown-identifier", "No instance with identifier $identifier", null)
    }
}

object z0_2 {
    fun j(message: String) {
        throw NullPointerException(message)
    }
}
