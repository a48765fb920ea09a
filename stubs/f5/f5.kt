// Stand-ins for Play services tasks: a finished task (k_2), a completion source (l_2) and task listeners.
package f5

class k_2(private val result: Any?, private val exception: Exception?) {
    fun f() = exception == null

    fun e() = result
}

class l_2

interface f_2 {
    fun onComplete(task: k_2)
}

interface h_2 {
    fun a(value: Any?)
}

interface g {
    fun onFailure(exception: Exception)
}
