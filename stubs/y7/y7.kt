// Stand-ins for kotlin.Result's failure (f_2) and result box (g), which Java cannot build.
package y7

class f_2(@JvmField val a: Throwable)

class g(@JvmField val a: Any?)
