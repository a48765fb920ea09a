// Stand-in for Play services' LocationRequest: a Parcelable with its update interval.
package com.google.android.gms.location

import android.os.Parcel
import android.os.Parcelable

class LocationRequest(val intervalMillis: Long) : Parcelable {
    override fun describeContents() = 0

    /**
     * Only the interval is parcelled, unlike Play services' LocationRequest, which writes all its
     * settings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeLong(intervalMillis)
}
