// Stand-ins for Flutter's event channel (d), a flow (h_2) and CameraX's capture node (j_2).
package a4

import kotlinx.coroutines.flow.Flow

class d(private val messenger: m7.f_2, private val name: String) {
    fun M(handler: m7.h_2) = messenger.setHandler(name, handler)

    override fun toString() = name
}

interface h_2 : Flow<Any?>

/** j is the request being captured; images and errors are what the node was handed for it. */
class j_2 {
    @JvmField var j: h0.o_2? = null
    val images = ArrayList<c0.q1_2>()
    val errors = ArrayList<h0.e_2>()

    fun j(image: c0.q1_2) {
        images.add(image)
    }

    fun l(error: h0.e_2) {
        errors.add(error)
    }
}
