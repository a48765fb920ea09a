// Stand-in for a dependency provider.
package x3

interface b_2 {
    fun get(): Any?
}
