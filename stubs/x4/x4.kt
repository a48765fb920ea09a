// Stand-ins for Play services' fused location client (h_2), service proxy (x_2), listener and callback binders (g, e_2, c_2) and request parcels.
package x4

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.LocationRequest

class g(val c: c0.e_2) : Binder()

class e_2(val a: Any?, val source: f5.l_2?) : Binder()

class c_2(val source: f5.l_2?, val listener: g) : Binder()

/** i() the service's features, z the listeners by key, q() the service proxy. */
class h_2(private val features: Array<h4.c_2>?, private val service: x_2) {
    val z = HashMap<Any?, Any?>()

    fun i() = features

    fun q() = service
}

class x_2(remote: IBinder) : v4.a_2(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")

object b_2 {
    @JvmStatic fun b(parcel: Parcel, value: Parcelable?) {
        parcel.writeInt(if (value == null) 0 else 1)
        value?.writeToParcel(parcel, 0)
    }
}

abstract class Written : Parcelable {
    override fun describeContents() = 0
}

class j_2(val type: Int, val previous: g?, val current: g?, val intent: Any?, val tag: String) : Written() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(type)
        writeStrongBinder(previous)
        writeStrongBinder(current)
        writeValue(intent)
        writeString(tag)
    }
}

class l_2(
    val request: LocationRequest?, val clients: Any?, val hideFromAppOps: Boolean, val forceCoarse: Boolean,
    val exemptFromThrottle: Boolean, val bypass: Boolean, val maxUpdateAgeMillis: Long
) : Written() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        b_2.b(this, request)
        writeValue(clients)
        writeBooleanArray(booleanArrayOf(hideFromAppOps, forceCoarse, exemptFromThrottle, bypass))
        writeLong(maxUpdateAgeMillis)
    }
}

class m_2(
    val type: Int, val request: l_2?, val a: Any?, val listener: g?, val b: Any?, val callback: c_2?, val tag: String
) : Written() {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(type)
        b_2.b(this, request)
        writeValue(a)
        writeStrongBinder(listener)
        writeValue(b)
        writeStrongBinder(callback)
        writeString(tag)
    }
}
