/*
 * b registers a method-call handler on channel b of messenger a, wrapped in an m1 of kind 1.
 * Passing null clears the channel instead.
 */
package x1

class p_2(@JvmField val a: f_2, @JvmField val b: String, @JvmField val c: k_2) {

    fun b(handler: n_2?) {
        a.k(b, if (handler == null) null else io.sentry.m1(1, handler, this))
    }
}
