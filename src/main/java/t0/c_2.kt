/*
 * A named feature paired with a version number, which a() returns.
 */
package t0

class c_2(@JvmField val a: String, private val version: Long) {
    fun a() = version
}
