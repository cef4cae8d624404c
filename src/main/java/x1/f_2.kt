/*
 * j sends a nullable buffer on a named channel, and k takes a channel name plus a nullable c_2.
 */
package x1

import java.nio.ByteBuffer

interface f_2 {
    fun j(channel: String, message: ByteBuffer?)
    fun k(channel: String, handler: c_2?)
}
