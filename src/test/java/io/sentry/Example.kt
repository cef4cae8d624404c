/*
 * Drives each piece of the program once under Robolectric and prints the outcome instead of
 * asserting it. Diagnostics and envelopes come first, then all channel traffic through one
 * DartSide, then the notification, location, sound pool, view, flow and font paths.
 */
package io.sentry

import android.app.NotificationManager
import android.graphics.Typeface
import android.location.Location
import android.location.LocationListener
import android.media.AudioAttributes
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.PlayServices
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import io.sentry.android.core.AndroidLogger
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun everyJobOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Debug must be on for any output to reach the log; SentryTest expects output to stop once
        // isDebug is false.
        val options = SentryOptions().apply { isDebug = true }
        m1(options, AndroidLogger()).o(SentryLevel.ERROR, "sent %s", "x")
        println("logger: " + ShadowLog.getLogsForTag("Sentry").map { it.msg })
        println("debug meta: " + m1(app, AndroidLogger()).u())
        // A real temporary file is written because the properties are loaded from a path, and
        // deleteOnExit removes it after the run.
        val file = File.createTempFile("sentry", ".properties").apply { writeText("dsn=https://key@sentry.example/1"); deleteOnExit() }
        println("properties file: " + m1(16, file.path, AndroidLogger()).loadPropertiesFile())
        println("request: " + m1("https://sentry.example/api/1/envelope/", hashMapOf<Any, Any>("User-Agent" to "sentry")).primary)
        val envelope = m1(io.sentry.protocol.t_2(), io.sentry.protocol.r_2("sentry.java.android", "7.0.0"), h1_2(byteArrayOf(1)))
        println("envelope: event " + (envelope.primary as SentryEnvelopeHeader).eventId + ", " + (envelope.secondary as List<*>).size + " item")
        // The non-null assertion is needed because an empty thread map gives null, as SentryTest
        // checks.
        val threads = m1(J1_2(), options).buildThreads(hashMapOf(Thread.currentThread() to Thread.currentThread().stackTrace), null, false)!!
        println("threads: " + threads.map { "${it.g} crashed=${it.i} frames=${it.m?.frames?.size}" })
        m1.getInstance().addTag("maven:io.sentry:sentry", "7.0.0")
        println("packages: " + m1.getInstance().secondary)
        println("toString: " + m1(options).apply { appendPair(true, "debug") })

        val dart = p1.DartSide()
        // The handler is registered before the send; FlutterTest expects a null reply on a channel
        // that has no handler.
        x1.p_2(dart.messenger, "calls", x1.k_2.a).b { call, result -> result.b("hello " + call.b) }
        println("method call: " + dart.send("calls", """{"method":"greet","args":"dart"}"""))
        m1(dart.messenger).secondary = object : w1.i_2 {
            override fun a(orientations: Int) = println("platform channel: orientations $orientations")
            override fun b(overlays: List<w1.g_2>) {}
            override fun c(mode: Int) {}
            override fun d(style: w1.f_2) {}
        }
        dart.send("flutter/platform", """{"method":"SystemChrome.setPreferredOrientations","args":["DeviceOrientation.landscapeRight"]}""")
        val keyboard = io.sentry.android.core.internal.util.c_2(dart.messenger)
        // The manager must be set before the key-down event, or the state query answers an empty
        // map, as FlutterTest shows.
        keyboard.f = C1.h_2(arrayOf(n1.u_2())).apply { a(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30)) }
        println("keyboard state: " + dart.send("flutter/keyboard", """{"method":"getKeyboardState"}"""))
        val events = "xyz.luan/audioplayers.global/events"
        val stream = m1(w1.n_2(0, dart.messenger, events))
        // The listen message must come before sendEvent; FlutterTest expects events sent after a
        // cancel or after dispose to be dropped.
        dart.send(events, """{"method":"listen"}""")
        stream.sendEvent("audio.onLog", mapOf("value" to "x"))
        println("event stream: " + dart.received.last())
        val queue = ConcurrentLinkedQueue<w1.m_2>()
        // A null messenger keeps this queue-only. Each b call queues a new generation, and calling
        // e on the second reply leaves only "second" queued.
        val settings = w1.n_2(0, queue, null)
        settings.b("first")
        settings.b("second")!!.e(null)
        println("settings queue: generations " + queue.map { it.a })
        // FlutterTest expects this success reply to come back as [[1,2]].
        L.m_2(dart.messenger, "pigeon", x1.l_2()).d { _, reply -> m1(3, ArrayList<Any?>(), reply).a(arrayListOf(1, 2)) }
        println("basic message: " + dart.send("pigeon", "null"))

        val notice = o0.a_2("Tracking", "Location on", o0.b_2("ic_launcher", "mipmap"), true, null)
        // PluginTest reads the posted notification back under id 75415.
        m1(app, notice).showNotification(notice, true)
        println("notification: " + shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(75415))

        // Status 0 makes the stub report success; any other code reports the text "failed".
        val service = PlayServices(0)
        val client = G0.j_2(service, listOf(t0.c_2("location_updates_with_callback", 1)))
        val task = L0.e_2()
        // With feature version 1, LocationTest expects transaction 88 and a completed task with a
        // null result.
        m1(20, G0.b_2(LocationListener { println("location update: $it") }, "LocationListener"), LocationRequest(5000)).h(client, task)
        println("location request: codes ${service.codes}, done ${task.complete}")
        // The location goes through the last registered transport, so the listener above prints
        // it.
        service.sendLocation(Location("gps"))
        val waiting = L0.e_2()
        // A task mapped to true is failed on either dispatch, so waiting.result prints the gone
        // status.
        m1(22).apply { (secondary as MutableMap<Any, Any>)[waiting] = true }.dispatchResults(true, Status(8, "gone"))
        println("dispatch results: " + waiting.result)

        // PluginTest expects each new attribute set to log one "Create SoundPool" line to dart,
        // which is the last message received here.
        m1(h2.d_2(stream)).loadSoundPool(h2.a_2(AudioAttributes.USAGE_GAME, AudioAttributes.CONTENT_TYPE_SONIFICATION))
        println("sound pool: " + dart.received.last())

        val parent = object : ViewGroup(app) { override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {} }
        val child = View(app)
        parent.addView(child, V.w_2(10, 10))
        parent.layout(0, 0, 100, 100)
        // onLayout above is empty, so the child's bounds come only from these explicit layout
        // calls.
        child.layout(0, 20, 100, 40)
        println("view bounds: child found " + (m1(V.u_2(1, V.F_2(parent))).findChildView(0, 1, 0x6003, 0) === child))

        val values = ArrayList<Any?>()
        // SupportTest expects the upstream to emit 0 from the start block, followed by 1, 2 and 3.
        val upstream = m1(6, object : L.o_2 { override suspend fun e(collector: b2.e_2) = collector.a(0) }, b2.r_2(1, 2, 3))
        // The filter keeps values while they are below 2, so values ends as [0, 1]; getOrThrow in
        // the continuation rethrows any failure.
        suspend { m1(7, upstream, L.p_2 { (it as Int) < 2 }).c(object : b2.e_2 { override suspend fun a(value: Any?) { values.add(value) } }) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        println("flows: $values")

        val callback = object : w1.j_2 {
            override fun a(typeface: Typeface?) = println("font callback: retrieved $typeface")
            override fun b(code: Int) = println("font callback: failed $code")
        }
        // The result is posted to the main looper, so nothing prints until idle runs it below.
        m1(17, callback, B.b_2(Handler(Looper.getMainLooper()))).scheduleTask(C.j_2(null, 1))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
