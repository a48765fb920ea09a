// Stand-ins for Play services' list helper (aa) and ML component marker (yf, which has nothing to record here).
package y4

object aa {
    @JvmStatic fun b(item: Any?): List<Any?> = listOf(item)
}

object yf {
    @JvmStatic fun b() {}
}
