// Stand-ins for kotlin.Result's failure (f_2), result box (g) and kotlin.Unit (l_2.a).
package y7

class f_2(@JvmField val a: Throwable)

class g(@JvmField val a: Any?)

class l_2 private constructor() {
    companion object {
        @JvmField val a = l_2()
    }
}
