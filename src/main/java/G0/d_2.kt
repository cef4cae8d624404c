/*
 * Writes a nullable Parcelable as flag 0 for null, or as flag 1 followed by the object itself.
 */
package G0

import android.os.Parcel
import android.os.Parcelable

object d_2 {
    @JvmStatic
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
