/*
 * Wraps a listener and a type string in an f_2 key. j returns this same holder.
 */
package G0

class b_2(listener: Any, type: String) {
    @JvmField val c = f_2(listener, type)

    fun j(): b_2 = this
}
