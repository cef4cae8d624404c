/*
 * A Parcelable wrapper for a LocationRequest plus a maximum wait time. The four Boolean flags and
 * the unused argument are accepted but never written to the parcel.
 */
package G0

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.LocationRequest

class n_2(private val request: LocationRequest, unused: Any?, a: Boolean, b: Boolean, c: Boolean, d: Boolean, private val maxWaitTime: Long) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // d_2.b writes the request first, so the long wait time follows it in the parcel.
        d_2.b(parcel, request)
        parcel.writeLong(maxWaitTime)
    }
}
