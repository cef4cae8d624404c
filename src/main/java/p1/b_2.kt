/*
 * A messenger keyed by channel name. j sends an outgoing message to the engine, k registers or
 * removes a channel's handler, and a routes an incoming message to that handler. Each channel
 * keeps only its latest handler.
 */
package p1

import java.nio.ByteBuffer

class b_2(private val engine: DartSide) : x1.f_2 {
    private val handlers = HashMap<String, x1.c_2>()

    override fun j(channel: String, message: ByteBuffer?) {
        engine.receive(channel, message)
    }

    override fun k(channel: String, handler: x1.c_2?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    fun a(channel: String, message: ByteBuffer, reply: g_2) {
        val handler = handlers[channel]
        // With no handler registered, reply receives null, so the sender still gets an answer.
        if (handler == null) reply.a(null) else handler.l(message, reply)
    }
}
