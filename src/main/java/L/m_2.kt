/*
 * d registers a handler on channel b of messenger a, or clears the channel when the handler is
 * null. A non-null handler is wrapped in a debugmeta c_2 of kind 2, which decodes messages with
 * codec c.
 */
package L

class m_2(@JvmField val a: x1.f_2, @JvmField val b: String, @JvmField val c: x1.l_2) {

    fun d(handler: l_2?) {
        a.k(b, if (handler == null) null else io.sentry.internal.debugmeta.c_2(2, handler, this))
    }
}
