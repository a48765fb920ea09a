// Stand-in for Tink's argument check.
package o5

object d {
    fun m(message: String) {
        throw IllegalArgumentException(message)
    }
}
