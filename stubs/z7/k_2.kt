// Stand-in for kotlin's listOf over an array.
package z7

object k_2 {
    @JvmStatic fun c(items: Array<out Any?>): List<Any?> = items.toList()
}
