/*
 * Base class for Binder proxies. a creates a request Parcel stamped with the interface descriptor,
 * and c sends that Parcel to the remote binder. Any exception the remote side reports is rethrown
 * to the caller.
 */
package E0

import android.os.IBinder
import android.os.Parcel

open class a_2(private val remote: IBinder, private val descriptor: String) {

    fun a(): Parcel {
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(descriptor)
        return parcel
    }

    /**
     * Both parcels are recycled even when transact or readException throws, so a Parcel from a
     * cannot be reused after this call.
     */
    fun c(parcel: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }
}
