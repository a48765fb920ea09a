// Stand-ins for the future adapter's completer (i_2, the future it completes) and resolver (j_2).
package m1

class i_2 : n5.b_2()

fun interface j_2 {
    fun n(completer: i_2): Any?
}
