/*
 * Handles one ByteBuffer message together with a p1.g_2 reply, and a lambda can implement it.
 */
package x1

import java.nio.ByteBuffer

fun interface c_2 {
    fun l(buffer: ByteBuffer, reply: p1.g_2)
}
