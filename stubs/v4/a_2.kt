// Stand-in for Play services' binder proxy: d() starts a call's parcel, g() transacts it on the service's binder.
package v4

import android.os.IBinder
import android.os.Parcel

open class a_2(private val remote: IBinder, private val descriptor: String) {
    fun d(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun g(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
