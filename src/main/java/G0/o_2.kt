/*
 * A Parcelable update message written in this order: operation code, n_2 request, location
 * transport binder, status callback binder and tag. The two unused arguments are dropped.
 */
package G0

import android.os.Parcel
import android.os.Parcelable

class o_2(private val operation: Int, private val request: n_2, unused: Any?, private val transport: i_2, unused2: Any?, private val callback: e_2, private val tag: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(operation)
        d_2.b(parcel, request)
        parcel.writeStrongBinder(transport)
        // The e_2 callback is a Binder, so the receiving side can report a status back through
        // g_2.onTransact.
        parcel.writeStrongBinder(callback)
        parcel.writeString(tag)
    }
}
