// Stand-ins for Play services' remote call (j_2) and listener key (g: the listener a and its type name b).
package j4

interface j_2 {
    fun accept(client: Any?, completion: Any?)
}

class g(val a: Any?, val b: String)
