/*
 * Callback that takes an encoded reply, which may be null.
 */
package p1

import java.nio.ByteBuffer

fun interface g_2 {
    fun a(reply: ByteBuffer?)
}
