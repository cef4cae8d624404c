// Stand-in for the Google Play services location service: answers the client's binder transactions in this process.
package com.google.android.gms

import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Parcel

class PlayServices(@JvmField var statusCode: Int) : Binder() {
    @JvmField val codes = ArrayList<Int>()
    @JvmField val transports = ArrayList<IBinder?>()
    @JvmField var tag: String? = null
    @JvmField var interval = 0L

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService")
        data.readInt()
        data.readInt()
        val callback: IBinder?
        if (code == 88) {
            data.readStrongBinder()
            transports.add(data.readStrongBinder())
            tag = data.readString()
            data.readInt()
            interval = data.readLong()
            callback = data.readStrongBinder()
        } else {
            data.readInt()
            data.readInt()
            interval = data.readLong()
            data.readLong()
            transports.add(data.readStrongBinder())
            callback = data.readStrongBinder()
            tag = data.readString()
        }
        codes.add(code)
        val status = Parcel.obtain()
        status.writeInt(statusCode)
        status.writeString(if (statusCode == 0) null else "failed")
        callback!!.transact(FIRST_CALL_TRANSACTION, status, null, FLAG_ONEWAY)
        status.recycle()
        reply?.writeNoException()
        return true
    }

    fun sendLocation(location: Location) {
        val parcel = Parcel.obtain()
        location.writeToParcel(parcel, 0)
        transports.last()!!.transact(FIRST_CALL_TRANSACTION, parcel, null, FLAG_ONEWAY)
        parcel.recycle()
    }
}
