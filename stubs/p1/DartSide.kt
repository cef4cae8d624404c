// Stand-in for the Flutter engine's Dart side: keeps what reaches Dart and sends Dart's messages to the app.
package p1

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets

class DartSide {
    @JvmField val messenger = b_2(this)
    @JvmField val received = ArrayList<String>()

    fun receive(channel: String, message: ByteBuffer?) {
        received.add(channel + " " + text(message))
    }

    fun send(channel: String, message: String): String? {
        var answer: String? = null
        messenger.a(channel, ByteBuffer.wrap(message.toByteArray(StandardCharsets.UTF_8))) { reply -> answer = reply?.let { text(it) } }
        return answer
    }

    private fun text(buffer: ByteBuffer?) = buffer?.let { StandardCharsets.UTF_8.decode(it).toString() }
}
