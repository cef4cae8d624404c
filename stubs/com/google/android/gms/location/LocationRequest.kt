// Replacement of Play services' client class LocationRequest, which no reachable registry serves.
package com.google.android.gms.location

import android.os.Parcel
import android.os.Parcelable

class LocationRequest(@JvmField val interval: Long) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(interval)
    }
}
