/*
 * Sends a log message as an audio.onLog event, with the text stored under the key value.
 */
package h2

class d_2(@JvmField val a: io.sentry.m1) {

    fun b(message: String) {
        a.sendEvent("audio.onLog", hashMapOf("value" to message))
    }
}
