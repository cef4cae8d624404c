/*
 * An event sink for a stream started through debugmeta c_2. b encodes an event with the shared
 * codec and sends it on the channel's name. It sends nothing if flag a is set or if the owning
 * handler no longer points at this sink.
 */
package x1

import java.util.concurrent.atomic.AtomicBoolean

class g_2(@JvmField val b: io.sentry.internal.debugmeta.c_2) {
    @JvmField val a = AtomicBoolean(false)

    fun b(event: Any?) {
        // The identity check drops events from a sink that a later listen replaced or that cancel
        // cleared.
        if (a.get() || b.f.get() !== this) {
            return
        }
        val channel = b.g as w1.n_2
        (channel.e as f_2).j(channel.f as String, k_2.a.d(event))
    }
}
