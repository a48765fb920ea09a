// Stand-in for a value holder: a is the value, d(value) replaces it.
package m8

class m_2 {
    @JvmField var a: Any? = null

    fun d(value: Any?) {
        a = value
    }
}
