// Stand-in for a flow transform: folds a value into the one before it.
package l8

fun interface p_2 {
    fun a(previous: Any?, value: Any?): Any?
}
