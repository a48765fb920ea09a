// Stand-ins for Flutter's binary messenger (f_2) and its channel handler, sink and reply interfaces.
package m7

/** Keeps each channel's handler; the host delivers method calls, listens and cancels through it. */
class f_2 {
    private val handlers = HashMap<String, Any>()

    fun setHandler(channel: String, handler: Any) {
        handlers[channel] = handler
    }

    fun invoke(channel: String, method: String, arguments: Any?, result: l7.r_2) =
        (handlers[channel] as m_2).s(l7.l_2(method, arguments), result)

    fun listen(channel: String, arguments: Any?, sink: g) = (handlers[channel] as h_2).g(arguments, sink)

    fun cancel(channel: String) = (handlers[channel] as h_2).onCancel()
}

interface h_2 {
    fun g(arguments: Any?, sink: g?)

    fun onCancel()
}

fun interface g {
    fun success(event: Any?)
}

interface c_2 {
    fun e(message: Any?, reply: l7.l_2)
}

interface b_2 {
    fun g(reply: Any?)
}

interface m_2 {
    fun s(call: l7.l_2, result: l7.r_2)
}
