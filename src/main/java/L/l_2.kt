/*
 * Handler for a decoded message that answers through the given reply object.
 */
package L

fun interface l_2 {
    fun a(message: Any?, reply: x1.d_2)
}
