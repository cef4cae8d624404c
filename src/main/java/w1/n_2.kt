/*
 * A general holder whose fields are cast differently in each method. a registers a stream handler
 * on channel f of messenger e. b appends numbered configuration entries to the queue in e and
 * keeps the latest entry in f.
 */
package w1

import java.util.concurrent.ConcurrentLinkedQueue

class n_2(@JvmField val kind: Int, @JvmField val e: Any?, @JvmField var f: Any?) {

    fun a(handler: x1.h_2?) {
        (e as x1.f_2).k(f as String, if (handler == null) null else io.sentry.internal.debugmeta.c_2(1, handler, this))
    }

    fun b(configuration: Any?): x1.d_2? {
        // Each new entry is numbered one above the previous entry, starting at 1.
        val previous = f as m_2?
        val sent = m_2((previous?.a ?: 0) + 1, configuration)
        (e as ConcurrentLinkedQueue<m_2>).add(sent)
        f = sent
        // Example: after entries 1 and 2 exist, the next call adds entry 3 and returns an m1 of
        // kind 27 that wraps entry 2. The first call returns null.
        return if (previous == null) null else io.sentry.m1(27, previous, this)
    }
}
