/*
 * A Binder that reads a status code and message from every incoming transaction. A code of 0
 * completes b with null; any other code fails b with a u0.d_2 wrapping the Status.
 */
package G0

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.common.api.Status

open class g_2(@JvmField val a: Any?, @JvmField val b: L0.e_2) : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val status = Status(data.readInt(), data.readString())
        if (status.statusCode == 0) b.d(null) else b.b(u0.d_2(status))
        // Every transaction is reported as handled, whatever its code.
        return true
    }
}
