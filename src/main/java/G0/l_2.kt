/*
 * A Parcelable request that carries a type, an optional previous transport binder, the current
 * transport and a tag. The unused constructor argument is never written.
 */
package G0

import android.os.Parcel
import android.os.Parcelable

class l_2(private val type: Int, private val previous: i_2?, private val transport: i_2, unused: Any?, private val tag: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written in this fixed order. When previous is null, writeStrongBinder writes a
     * null binder in its slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeStrongBinder(previous)
        parcel.writeStrongBinder(transport)
        parcel.writeString(tag)
    }
}
