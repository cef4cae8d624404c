/*
 * Holds a service binder and an optional feature list. q wraps the binder in a new z proxy on each
 * call.
 */
package G0

import android.os.IBinder

class j_2(private val service: IBinder, private val features: List<t0.c_2>?) {
    @JvmField val z = HashMap<Any, Any>()

    fun c(): List<t0.c_2>? = features

    fun q(): Any = G0.z(service)
}
