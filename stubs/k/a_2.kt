// Stand-in for the arch Function interface.
package k

interface a_2 {
    fun apply_2(value: Any?): Any?
}
