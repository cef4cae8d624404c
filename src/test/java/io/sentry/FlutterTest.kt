/*
 * Drives the channel layer through a DartSide: Dart-style JSON goes in through send, each reply
 * comes back as JSON text, and events pushed from the app collect in received. Every test
 * registers its handler or callback before sending.
 */
package io.sentry

import android.view.KeyEvent
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FlutterTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh DartSide and
     * registrations never carry over.
     */
    private val dart = p1.DartSide()

    @Test
    fun methodCallsAnswerDart() {
        // The handler throws on any method other than "m", and that is how the error reply below
        // is produced.
        x1.p_2(dart.messenger, "calls", x1.k_2.a).b { call, result ->
            if (call.a != "m") throw IllegalStateException("bad call")
            // The argument [1] plus one gives 2, which the reply wraps as [2].
            result.b((call.b as JSONArray).getInt(0) + 1)
        }
        assertEquals("[2]", dart.send("calls", """{"method":"m","args":[1]}"""))
        val error = JSONArray(dart.send("calls", """{"method":"x"}"""))
        // An error reply holds "error", the exception message, null details and a stack trace
        // string at index 3.
        assertEquals(listOf("error", "bad call", true), listOf(error.get(0), error.get(1), error.isNull(2)))
        assertTrue(error.getString(3).contains("IllegalStateException"))
        // The failure is also logged once, under the tag MethodChannel# followed by the channel
        // name.
        assertEquals("Failed to handle method call", ShadowLog.getLogsForTag("MethodChannel#calls").single().msg)
        // A channel with no handler gives a null reply, not an error.
        assertNull(dart.send("nobody", """{"method":"m"}"""))
    }

    @Test
    fun platformChannelHandsSettingsOn() {
        val got = ArrayList<Any>()
        m1(dart.messenger).secondary = object : w1.i_2 {
            override fun a(orientations: Int) { got.add(orientations) }
            override fun b(overlays: List<w1.g_2>) { got.add(overlays) }
            override fun c(mode: Int) { got.add(mode) }
            override fun d(style: w1.f_2) { got.add(style) }
        }
        // Adds the SystemChrome. prefix to the method name and sends the raw JSON args.
        fun call(method: String, args: String) = dart.send("flutter/platform", """{"method":"SystemChrome.$method","args":$args}""")
        // Success answers [null]; the expected got list records 1 for this pair and 0 for
        // landscapeLeft alone.
        assertEquals("[null]", call("setPreferredOrientations", """["DeviceOrientation.portraitUp","DeviceOrientation.landscapeLeft"]"""))
        call("setPreferredOrientations", """["DeviceOrientation.landscapeLeft"]""")
        call("setEnabledSystemUIOverlays", """["SystemUiOverlay.top"]""")
        call("setEnabledSystemUIMode", "\"SystemUiMode.immersiveSticky\"")
        // Only two fields are sent; the expected f_2 has null for the rest, except navigation
        // brightness, which is 0.
        call("setSystemUIOverlayStyle", """{"statusBarColor":255,"statusBarIconBrightness":"Brightness.dark"}""")
        assertEquals(listOf(1, 0, listOf(w1.g_2.TOP_OVERLAYS), 3, w1.f_2(255, 2, null, null, 0, null, null)), got)
        // An unknown enum name comes back as an error array with the exception message and null
        // details.
        assertEquals("""["error","No such DeviceOrientation: DeviceOrientation.sideways",null]""", call("setPreferredOrientations", """["DeviceOrientation.sideways"]"""))
        assertEquals("""["error","No such Brightness: Brightness.dim",null]""", call("setSystemUIOverlayStyle", """{"statusBarIconBrightness":"Brightness.dim"}"""))
        // A method the handler does not know answers null.
        assertNull(call("setApplicationSwitcherDescription", "{}"))
    }

    @Test
    fun keyboardStateFollowsTheKeyboardManager() {
        // Before any manager is set, the state query answers an empty map.
        val keyboard = io.sentry.android.core.internal.util.c_2(dart.messenger)
        val state = """{"method":"getKeyboardState"}"""
        assertEquals("[{}]", dart.send("flutter/keyboard", state))
        val manager = C1.h_2(arrayOf(n1.u_2()))
        keyboard.f = manager
        manager.a(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30))
        manager.a(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B, 0, 0, 0, 48))
        manager.a(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_B, 0, 0, 0, 48))
        // A stays pressed, while B's down and up cancel out, leaving one entry: scan code 30
        // mapped to KEYCODE_A, which is 29.
        assertEquals("""[{"30":29}]""", dart.send("flutter/keyboard", state))
        assertNull(dart.send("flutter/keyboard", """{"method":"other"}"""))
    }

    @Test
    fun eventStreamSendsWhileListened() {
        val stream = m1(w1.n_2(0, dart.messenger, "events"))
        val listen = """{"method":"listen"}"""
        // A listen is acknowledged with [null].
        assertEquals("[null]", dart.send("events", listen))
        stream.sendEvent("audio.onLog", mapOf("value" to "x"))
        // An empty map still sends the event name on its own, as the second expected message
        // shows.
        stream.sendEvent("audio.onPrepared", emptyMap<Any, Any>())
        dart.send("events", """{"method":"cancel"}""")
        stream.sendEvent("audio.onLog", mapOf("value" to "y"))
        dart.send("events", listen)
        // The expected third message, "events null", is received once dispose runs after the
        // second listen; the events sent after cancel and after dispose are missing.
        stream.dispose()
        stream.sendEvent("audio.onLog", mapOf("value" to "z"))
        assertEquals(listOf("""events [{"value":"x","event":"audio.onLog"}]""", """events [{"event":"audio.onPrepared"}]""", "events null"), dart.received)
        // After dispose, listen gets a null reply, as a channel with no handler does.
        assertNull(dart.send("events", listen))
    }

    @Test
    fun settingsReplyDropsThePreviousConfiguration() {
        val queue = ConcurrentLinkedQueue<w1.m_2>()
        val settings = w1.n_2(0, queue, null)
        // b returns null for the first configuration and a non-null reply for the second.
        assertNull(settings.b("first"))
        val reply = settings.b("second")!!
        // Both entries, numbered 1 and 2, stay queued until the reply is used.
        assertEquals(listOf(1, 2), queue.map { it.a })
        reply.e(null)
        // Calling e on the reply leaves only the latest entry queued.
        assertEquals(listOf("second"), queue.map { it.b })
    }

    @Test
    fun basicMessagesAnswerPigeonResults() {
        L.m_2(dart.messenger, "pigeon", x1.l_2()).d { message, reply ->
            val result = m1(3, ArrayList<Any?>(), reply)
            if (message == "ok") result.a(arrayListOf(1, 2)) else result.b(C1.o_2("code", "message", "details"))
        }
        // Success wraps the list in an outer array, while failure sends code, message and details
        // as one flat array.
        assertEquals("[[1,2]]", dart.send("pigeon", "\"ok\""))
        assertEquals("""["code","message","details"]""", dart.send("pigeon", "\"fail\""))
    }
}
