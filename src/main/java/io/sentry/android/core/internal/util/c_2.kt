/*
 * Dispatches platform method calls. onMethodCall takes owner as an m1, parses the call's JSON
 * arguments with m1's parser helpers and forwards the results to the w1.i_2 held in that m1's
 * secondary field. It then answers success or error through result. The secondary constructor
 * instead registers an m1 wrapping this object on a flutter/keyboard channel that uses the shared
 * k_2 codec.
 */
package io.sentry.android.core.internal.util

import io.sentry.m1
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class c_2(@JvmField val kind: Int, @JvmField val owner: Any?) : x1.n_2 {
    @JvmField var f: Any? = null

    /**
     * Builds an instance of kind 25 with no owner, then registers a handler that wraps this
     * instance.
     */
    constructor(messenger: x1.f_2) : this(25, null) {
        x1.p_2(messenger, "flutter/keyboard", x1.k_2.a).b(m1(this))
    }

    override fun onMethodCall(call: x1.m_2, result: x1.o_2) {
        // owner must be an m1, and its secondary must be the w1.i_2 that receives the parsed
        // settings.
        val platform = owner as m1
        val handler = platform.secondary as w1.i_2
        // Only JSONException and NoSuchFieldException are turned into error replies. Any other
        // exception propagates to the caller.
        try {
            // Each of the four method names casts call.b to the type its parser expects. An
            // unknown name answers through result.c() and returns before the success reply.
            when (call.a) {
                "SystemChrome.setPreferredOrientations" -> handler.a(m1.parseDeviceOrientations(platform, call.b as JSONArray))
                "SystemChrome.setEnabledSystemUIOverlays" -> handler.b(m1.parseSystemUiOverlays(platform, call.b as JSONArray))
                "SystemChrome.setEnabledSystemUIMode" -> handler.c(m1.parseSystemUiMode(platform, call.b as String))
                "SystemChrome.setSystemUIOverlayStyle" -> handler.d(m1.parseSystemBarStyle(platform, call.b as JSONObject))
                else -> return result.c()
            }
            // Reached only after one of the four methods has been handled, and answers with a null
            // success result.
            result.b(null)
        } catch (exception: JSONException) {
            // A parse failure is answered with the code error, the exception message and no
            // details.
            result.a("error", exception.message, null)
        } catch (exception: NoSuchFieldException) {
            // A NoSuchFieldException gets the same error reply shape.
            result.a("error", exception.message, null)
        }
    }
}
