// Stand-ins for the camera plugin's result wrapper (aa) and ML component marker (yf, which has nothing to record here).
package y4

object aa {
    @JvmStatic fun b(item: Any?): List<Any?> = listOf(item)
}

object yf {
    @JvmStatic fun b() {}
}
