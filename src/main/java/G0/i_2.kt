/*
 * A Binder that reads a Location from each incoming transaction and hands it to the listener held
 * by the current holder. i swaps in a new holder, so later transactions reach the new holder's
 * listener.
 */
package G0

import android.location.Location
import android.location.LocationListener
import android.os.Binder
import android.os.Parcel

class i_2(@JvmField var a: b_2) : Binder() {

    fun i(holder: b_2) {
        a = holder
    }

    /**
     * The holder's listener is cast to LocationListener, so any other listener type throws
     * ClassCastException here.
     */
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        (a.c.a as LocationListener).onLocationChanged(Location.CREATOR.createFromParcel(data))
        return true
    }
}
