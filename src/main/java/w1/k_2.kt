/*
 * A method-call result that encodes success and error answers with the codec of the x1.p_2 held in
 * handler.secondary, then sends them through reply.
 */
package w1

class k_2(@JvmField val kind: Int, @JvmField val handler: io.sentry.m1, @JvmField val reply: p1.g_2) : x1.o_2 {
    private val codec get() = (handler.secondary as x1.p_2).c

    override fun b(result: Any?) = reply.a(codec.d(result))

    override fun a(code: String, message: String?, details: Any?) = reply.a(codec.f(code, message, details))

    /**
     * Answers with no payload, as the c_2 dispatcher does for unknown method names.
     */
    override fun c() = reply.a(null)
}
