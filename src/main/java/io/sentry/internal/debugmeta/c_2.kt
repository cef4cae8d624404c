/*
 * A binary message handler with two modes chosen by kind. Kind 2 decodes the message with the
 * L.m_2 channel's codec and hands it to an L.l_2 handler. Any other kind treats the message as a
 * JSON method call that starts or cancels an x1.h_2 event source. f holds the currently active
 * sink, and x1.g_2 checks it before sending each event.
 */
package io.sentry.internal.debugmeta

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicReference

class c_2(@JvmField val kind: Int, @JvmField val e: Any?, @JvmField val g: Any?) : x1.c_2 {
    /**
     * Only the sink stored here may send. A sink stops sending once this no longer points at it.
     */
    @JvmField val f = AtomicReference<x1.g_2?>()

    override fun l(buffer: ByteBuffer, reply: p1.g_2) {
        // In kind 2 the handler answers through an m1 of kind 2 that wraps reply and this handler.
        if (kind == 2) {
            val channel = g as L.m_2
            (e as L.l_2).a(channel.c.a(buffer), io.sentry.m1(2, reply, this))
            return
        }
        val call = x1.k_2.a.c(buffer)
        // cancel clears f with getAndSet, so n runs only while a sink is active, and a repeated
        // cancel does nothing. An unknown method is answered with null and skips the success
        // reply.
        when (call.a) {
            "listen" -> {
                val sink = x1.g_2(this)
                // The sink is stored before m runs, so events sent during m pass the identity
                // check. A later listen replaces the sink, which silences the old one.
                f.set(sink)
                (e as x1.h_2).m(call.b, sink)
            }
            "cancel" -> if (f.getAndSet(null) != null) (e as x1.h_2).n()
            else -> return reply.a(null)
        }
        // listen and cancel both acknowledge with d(null), which encodes the one-element array
        // [null].
        reply.a(x1.k_2.a.d(null))
    }
}
