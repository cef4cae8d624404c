/*
 * Gives one class many roles: the constructor picks a numeric kind and fills two untyped slots,
 * primary and secondary, and each method casts those slots to the types its role needs. The roles
 * include Sentry logging gated by options, envelope and thread-list building, reading properties
 * files, Flutter channel handlers, an ongoing notification builder, a SoundPool cache, a
 * child-view search and a location listener registration. Only toString, c and e branch on kind.
 * Every other method assumes its caller built the matching kind, and a mismatch shows up as a
 * ClassCastException at the cast. The companion adds a lazily created shared instance and parsers
 * that turn JSON from the platform channel into flags and style objects.
 */
package io.sentry

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.SoundPool
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.nio.ByteBuffer
import java.util.Collections
import java.util.Objects
import java.util.PriorityQueue
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Which of the implemented interface methods does useful work depends on the kind chosen at
 * construction, since each method reads primary and secondary with a fixed cast.
 */
class m1 : C1.v_2, v0.j_2, b2.d_2, x1.h_2, ILogger, io.sentry.internal.debugmeta.a_2, x1.n_2, x1.c_2, x1.d_2 {

    /**
     * Holds the main state of the chosen role, such as a lock, URL, options, context, list, map,
     * channel or helper, depending on the constructor used.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds the second piece of role state, often a logger, map, sink or flags object; sendEvent
     * and dispose treat null here as having no active sink.
     */
    @JvmField var secondary: Any? = null
    /**
     * Fixed at construction; toString uses 24, c uses 6 and e uses 27, while the other methods
     * never read it.
     */
    @JvmField val kind: Int

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * For 8 it pairs a lock with an insertion-ordered map, for 18 a sparse array with a priority
     * queue, and for 22 two synchronized weak-key maps; any other kind gets two copy-on-write
     * sets, which is how getInstance builds kind 0 and what addTag relies on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                this.primary = ReentrantLock()
                this.secondary = LinkedHashMap<Any, Any>()
            }
            18 -> {
                this.primary = LongSparseArray<Any>()
                this.secondary = PriorityQueue<Any>()
            }
            22 -> {
                this.primary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                this.secondary = Collections.synchronizedMap(WeakHashMap<Any, Any>())
            }
            else -> {
                this.primary = CopyOnWriteArraySet<Any>()
                this.secondary = CopyOnWriteArraySet<Any>()
            }
        }
    }

    /**
     * Leaves both slots null, so any method that casts them to a non-null type fails until they
     * are assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the arguments crosswise: the first argument goes to secondary and the second to
     * primary.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.secondary = primary
        this.primary = secondary
    }

    /**
     * Kind 24 collects strings through appendPair; toString then renders them after the owner's
     * simple class name.
     */
    constructor(owner: Any?) {
        kind = 24
        secondary = owner
        primary = java.util.ArrayList<Any>()
    }

    /**
     * The third argument is accepted but not stored.
     */
    constructor(name: String, holder: G0.a_2, unused: t0.g_2) {
        kind = 21
        secondary = name
        primary = holder
    }

    /**
     * URI.create throws IllegalArgumentException for bad syntax on its own; only a
     * MalformedURLException from toURL is wrapped here with the Sentry message.
     */
    constructor(url: String, headers: HashMap<Any, Any>) {
        kind = 12
        io.sentry.config.a_2.m0(url, "url is required")
        try {
            primary = URI.create(url).toURL()
        } catch (exception: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", exception)
        }
        secondary = headers
    }

    /**
     * Kind 11 backs d, i, k and o, which forward to the logger in secondary only when the options
     * allow the level.
     */
    constructor(options: SentryOptions, logger: ILogger) {
        kind = 11
        io.sentry.config.a_2.m0(options, "SentryOptions is required.")
        primary = options
        secondary = logger
    }

    /**
     * Falls back to the given context only when it reports no application context; u() later reads
     * assets through whichever one is stored.
     */
    constructor(context: Context, logger: ILogger) {
        kind = 15
        val appContext = context.applicationContext
        primary = if (appContext != null) appContext else context
        secondary = logger
    }

    /**
     * Kind 25 serves onMethodCall, which answers from the map kept in primary.
     */
    constructor(channel: io.sentry.android.core.internal.util.c_2) {
        kind = 25
        secondary = channel
        primary = HashMap<Any, Any>()
    }

    /**
     * primary must hold the context before showNotification runs, because that method casts
     * primary to Context; passing false only configures the builder and posts nothing.
     */
    constructor(context: Context, options: o0.a_2) {
        kind = 19
        primary = context
        val builder = u.g_2(context, "geolocator_channel_01")
        builder.h = Notification.PRIORITY_HIGH
        secondary = builder
        showNotification(options, false)
    }

    /**
     * Both header and items are handed to the same m0 check before being stored, so an envelope
     * always has a header slot and an items slot.
     */
    constructor(header: SentryEnvelopeHeader, items: Collection<Any?>) {
        kind = 13
        io.sentry.config.a_2.m0(header, "SentryEnvelopeHeader is required.")
        primary = header
        io.sentry.config.a_2.m0(items, "SentryEnvelope items are required.")
        secondary = items
    }

    /**
     * Kind 14 supplies the frame factory and options that buildThreads uses.
     */
    constructor(stackTraceFactory: J1_2, options: SentryOptions) {
        kind = 14
        primary = stackTraceFactory
        io.sentry.config.a_2.m0(options, "The SentryOptions is required")
        secondary = options
    }

    /**
     * Builds a kind-13 envelope whose item list holds exactly the one given item, with a header
     * made from the event id and SDK version.
     */
    constructor(eventId: io.sentry.protocol.t_2, sdkVersion: io.sentry.protocol.r_2, item: h1_2) {
        primary = SentryEnvelopeHeader(eventId, sdkVersion, null)
        val items = java.util.ArrayList<Any>(1)
        items.add(item)
        secondary = items
        kind = 13
    }

    /**
     * The flags object is created once and reused for every child tested in findChildView; its
     * mask starts at 0.
     */
    constructor(helper: V.u_2) {
        kind = 4
        primary = helper
        val boundFlags = V.N_2()
        boundFlags.a = 0
        secondary = boundFlags
    }

    /**
     * secondary caches one SoundPool wrapper per audio-attributes key for loadSoundPool.
     */
    constructor(plugin: h2.d_2) {
        kind = 10
        primary = plugin
        secondary = HashMap<Any, Any>()
    }

    /**
     * Registers a handler bound to this instance on the "flutter/platform" channel; secondary
     * stays null for this kind.
     */
    constructor(messenger: p1.b_2) {
        kind = 26
        val handler = io.sentry.android.core.internal.util.c_2(28, this)
        val channel = x1.p_2(messenger, "flutter/platform", x1.k_2.a)
        primary = channel
        channel.b(handler)
    }

    /**
     * Registers this instance with the channel; dispose later passes null to the same a method.
     */
    constructor(channel: w1.n_2) {
        kind = 9
        primary = channel
        channel.a(this)
    }

    /**
     * Does nothing when no sink is stored, that is before m or after n or dispose. Otherwise the
     * event name goes under "event": {"x":1} with "tap" becomes {"x":1,"event":"tap"}, and an
     * existing "event" entry is replaced in place.
     */
    fun sendEvent(event: String, arguments: Map<*, *>) {
        val sink = secondary as x1.g_2?
        if (sink != null) {
            val newArguments: Map<*, *>
            if (arguments.isEmpty()) {
                newArguments = Collections.singletonMap("event", event)
            } else {
                val map = LinkedHashMap<Any?, Any?>(arguments)
                map.put("event", event)
                newArguments = map
            }
            sink.b(newArguments)
        }
    }

    /**
     * Resolves the small icon by name and type in the app package and falls back to the launcher
     * mipmap when the lookup returns 0. It then sets the title, text, tap intent, the ongoing flag
     * from options.g and the optional color. The notification is built and posted only when notify
     * is true.
     */
    fun showNotification(options: o0.a_2, notify: Boolean) {
        val iconResource = options.d
        val iconName = iconResource.f
        val iconType = iconResource.g
        val context = primary as Context
        var identifier = context.resources.getIdentifier(iconName, iconType, context.packageName)
        if (identifier == 0) {
            identifier = context.resources.getIdentifier("ic_launcher", "mipmap", context.packageName)
        }
        val builder = secondary as u.g_2
        val title = options.a
        builder.e = u.g_2.b(title)
        builder.q.icon = identifier
        builder.f = u.g_2.b(options.b)
        var pendingIntent: PendingIntent? = null
        // The tap intent is whatever launch intent the package manager reports for this app; when
        // there is none, the content intent is set to null.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.setPackage(null)
            launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // FLAG_IMMUTABLE is added only above API 23, so API 23 and older get
            // FLAG_UPDATE_CURRENT alone.
            val flags = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, flags)
        }
        builder.g = pendingIntent
        builder.c(Notification.FLAG_ONGOING_EVENT, options.g)
        secondary = builder
        val color = options.h
        if (color != null) {
            builder.m = color
            secondary = builder
        }
        if (notify) {
            // Posting and cancelling both use the fixed id 75415, so each call replaces the
            // notification posted earlier.
            val manager = u.l_2(context)
            val notification = (secondary as u.g_2).a()
            val extras = notification.extras
            // When the extras request the side channel, the notification goes as a message to a
            // shared object created once under the u.l_2.e lock, and the id is cancelled on
            // manager.a instead of being posted there.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                val task = u.h_2(context.packageName, 75415, notification)
                synchronized(u.l_2.e) {
                    if (u.l_2.f == null) {
                        u.l_2.f = u.k_2(context.applicationContext)
                    }
                    val message = u.l_2.f!!.handler.obtainMessage(0, task)
                    message.sendToTarget()
                }
                manager.a.cancel(null, 75415)
            } else {
                manager.a.notify(null, 75415, notification)
            }
        }
    }

    fun dispatchResults(all: Boolean, status: Status) {
        // Each map is copied while holding its own monitor, so the iteration below runs on
        // snapshots without holding either lock.
        val resultMap = synchronized(primary as Any) {
            HashMap(primary as Map<*, *>)
        }
        val completionMap = synchronized(secondary as Any) {
            HashMap(secondary as Map<*, *>)
        }
        val iterator = resultMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (all || entry.value as Boolean) {
                throw ClassCastException()
            }
        }
        // Every completion whose map value is true, or every completion when all is set, receives
        // b with a u0.d_2 built from status.
        val completionIterator = completionMap.entries.iterator()
        while (completionIterator.hasNext()) {
            val entry = completionIterator.next()
            if (all || entry.value as Boolean) {
                (entry.key as L0.e_2).b(u0.d_2(status))
            }
        }
    }

    /**
     * Puts the incoming list in front of the accumulated list in primary and hands the whole list
     * to the m1 held in secondary.
     */
    override fun a(list: ArrayList<Any?>) {
        val wrapped = primary as ArrayList<Any?>
        wrapped.add(0, list)
        (secondary as m1).e(wrapped)
    }

    /**
     * Converts the error with a.a_2.P and forwards the result to the same e target that a uses.
     */
    override fun b(error: C1.o_2) {
        val response = a.a_2.P(error)
        (secondary as m1).e(response)
    }

    /**
     * Kind 6 collects primary through a wrapper bound to the caller's coroutine context, releases
     * that wrapper in finally even on failure, and then collects secondary into the original
     * collector, so primary's values come first. Other kinds wrap the collector with secondary and
     * delegate to the m1 in primary.
     */
    override suspend fun c(collector: b2.e_2) {
        when (kind) {
            6 -> {
                val safeCollector = c2.l_2(collector, coroutineContext)
                try {
                    (primary as L.o_2).e(safeCollector)
                } finally {
                    safeCollector.k()
                }
                (secondary as b2.r_2).c(collector)
            }
            else -> {
                val ownedCollector = E1.n_2(secondary as L.p_2, collector)
                try {
                    (primary as m1).c(ownedCollector)
                } catch (abort: c2.a_2) {
                    // Only swallow the abort raised for this collector.
                    if (abort.e !== ownedCollector) {
                        // An abort raised for some other collector keeps propagating, so outer
                        // collections still stop.
                        throw abort
                    }
                }
            }
        }
    }

    /**
     * Returns true only when debug is on and the level's ordinal is at least the diagnostic
     * level's ordinal. A null level returns false without reading isDebug.
     */
    override fun d(level: SentryLevel?): Boolean {
        val options = primary as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Kind 27 removes its config generation from the queue held by the channel in secondary; other
     * kinds encode the message with the codec reached through secondary and send the resulting
     * buffer through primary.
     */
    override fun e(o: Any?) {
        when (kind) {
            27 -> {
                val generations = secondary as w1.n_2
                val configQueue = generations.e as ConcurrentLinkedQueue<Any?>
                val config = primary as w1.m_2
                configQueue.remove(config)
                if (!configQueue.isEmpty()) {
                    Log.e("SettingsChannel", "The queue becomes empty after removing config generation ".plus(config.a))
                }
                return
            }
            else -> {
                val codecHolder = (secondary as io.sentry.internal.debugmeta.c_2).g as L.m_2
                val buffer = (codecHolder.c as x1.l_2).b(o)
                (primary as p1.g_2).a(buffer)
                return
            }
        }
    }

    /**
     * Registers a location listener. The callback path is chosen only when the client lists a
     * "location_updates_with_callback" feature whose a() is at least 1. The listener map and the
     * outgoing service call are both handled under the client.z lock.
     */
    override fun h(instance: Any?, source: Any?) {
        val completion = source as L0.e_2
        val client = instance as G0.j_2
        val holder = primary as G0.b_2
        val request = secondary as LocationRequest
        val registration = holder.j()
        val listenerKey = registration.c
        Objects.requireNonNull(listenerKey)
        var supportsCallback = 0
        val features = client.c()
        if (features != null) {
            var callbackFeature: t0.c_2? = null
            val iterator = features.iterator()
            while (iterator.hasNext()) {
                val feature = iterator.next()
                if ("location_updates_with_callback" == feature.a) {
                    callbackFeature = feature
                    break
                }
            }
            if (callbackFeature != null && callbackFeature.a() >= 1L) {
                supportsCallback = 1
            }
        }
        synchronized(client.z) {
            var existing = client.z[listenerKey] as G0.i_2?
            val current: G0.i_2
            // Without callback support, an existing listener for the same key is updated with the
            // new registration and reused. In every other case a new listener replaces the map
            // entry, and any previous one is passed along in the update.
            if (existing != null && supportsCallback == 0) {
                existing.i(registration)
                current = existing
                existing = null
            } else {
                current = G0.i_2(holder)
                client.z[listenerKey] = current
            }
            if (supportsCallback != 0) {
                val service: E0.a_2 = client.q() as G0.z
                val identityHashCode = System.identityHashCode(listenerKey.a)
                // The tag joins the key's b with the identity hash of its a, for example
                // "Foo@12345", so distinct listener objects of the same type get distinct tags.
                val tag = listenerKey.b.toString() + "@" + identityHashCode
                val update = G0.l_2(2, existing, current, null, tag)
                val callback = G0.g_2(null, completion)
                val parcel = service.a()
                G0.d_2.b(parcel, update)
                G0.d_2.b(parcel, request)
                parcel.writeStrongBinder(callback)
                // The callback path sends the update, request and callback binder in one parcel
                // with code 88; the other path wraps the request and sends code 59.
                service.c(parcel, 88)
            } else {
                val service: E0.a_2 = client.q() as G0.z
                val locationRequest = G0.n_2(request, null, false, false, false, false, Long.MAX_VALUE)
                val callback = G0.e_2(completion, current)
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val tag = listenerKey.b.toString() + "@" + identityHashCode
                val update = G0.o_2(1, locationRequest, null, current, null, callback, tag)
                val parcel = service.a()
                G0.d_2.b(parcel, update)
                service.c(parcel, 59)
            }
        }
    }

    /**
     * i, k and o forward to the logger in secondary only when one is set and d passes the level,
     * so messages are dropped while debug is off.
     */
    override fun i(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && d(level)) {
            logger.i(level, throwable, message, *args)
        }
    }

    override fun k(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = secondary as ILogger?
        if (logger != null && d(level)) {
            logger.k(level, message, throwable)
        }
    }

    /**
     * Decodes the incoming buffer with the channel's codec and dispatches the call to the handler
     * in primary with a reply wrapper. A RuntimeException is logged under "MethodChannel#" plus
     * the channel name, and the reply receives what channel.c.e builds from its message and stack
     * trace.
     */
    override fun l(buffer: ByteBuffer, reply: p1.g_2) {
        val channel = secondary as x1.p_2
        val call = channel.c.c(buffer)
        try {
            (primary as x1.n_2).onMethodCall(call, w1.k_2(1, this, reply))
        } catch (exception: RuntimeException) {
            Log.e("MethodChannel#".plus(channel.b), "Failed to handle method call", exception)
            reply.a(channel.c.e(exception.message, Log.getStackTraceString(exception)))
        }
    }

    /**
     * Stores the sink that sendEvent writes to; n clears it, which makes sendEvent a no-op.
     */
    override fun m(arguments: Any?, sink: x1.g_2) {
        secondary = sink
    }

    override fun n() {
        secondary = null
    }

    override fun o(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = secondary as ILogger?
        if (logger != null && d(level)) {
            logger.o(level, message, *args)
        }
    }

    /**
     * When channel.f is null, every call is answered with the map last cached in primary.
     * Otherwise only "getKeyboardState" is answered with data, and every other method gets
     * result.c().
     */
    override fun onMethodCall(call: x1.m_2, result: x1.o_2) {
        val channel = secondary as io.sentry.android.core.internal.util.c_2
        if (channel.f == null) {
            result.b(primary as Map<*, *>)
            return
        }
        val method = call.a
        if (method != "getKeyboardState") {
            result.c()
        } else {
            try {
                // Collections.unmodifiableMap gives a read-only view rather than a copy, so later
                // changes in the responder's map show through in the cached value.
                primary = Collections.unmodifiableMap(((channel.f as C1.h_2).responders[0] as n1.u_2).f)
            } catch (exception: IllegalStateException) {
                result.a("error", exception.message, null)
            }
            result.b(primary as Map<*, *>)
        }
    }

    /**
     * Adds "name=value" to the list, for example appendPair(3, "retries") adds "retries=3", which
     * toString for kind 24 then prints.
     */
    fun appendPair(value: Any?, name: String) {
        val pair = "$name=$value"
        (primary as ArrayList<Any?>).add(pair)
    }

    /**
     * Needs secondary to be a CopyOnWriteArraySet, which the single-int constructor provides for
     * kinds other than 8, 18 and 22.
     */
    fun addTag(name: String, version: String) {
        val keyValue = io.sentry.protocol.u_2(name, version)
        (secondary as CopyOnWriteArraySet<Any?>).add(keyValue)
    }

    /**
     * Builds at most one pool per distinct attributes value, each with up to 32 streams and a
     * load-complete listener tied to this instance and the wrapper. Repeat calls with equal
     * attributes reuse the cached entry.
     */
    fun loadSoundPool(source: h2.a_2) {
        val attrs = source.a()
        val pools = secondary as HashMap<Any?, Any?>
        if (!pools.containsKey(attrs)) {
            val soundPool = SoundPool.Builder().setAudioAttributes(attrs).setMaxStreams(32).build()
            (primary as h2.d_2).b("Create SoundPool with $attrs")
            val wrapper = i2.m_2(soundPool)
            val listener = i2.i_2(this, wrapper)
            soundPool.setOnLoadCompleteListener(listener)
            pools[attrs] = wrapper
        }
    }

    /**
     * getAndSet(true) makes the end step run at most once per sink. The messenger handler for the
     * channel name is cleared only while this sink is still the channel's current one. After that
     * the sink reference is dropped and the channel registration in primary is reset with null.
     */
    fun dispose() {
        val sink = secondary as x1.g_2?
        if (sink != null) {
            if (!sink.a.getAndSet(true)) {
                val eventSink = sink.b.f
                if (eventSink.get() === sink) {
                    val channel = sink.b.g as w1.n_2
                    val messenger = channel.e as x1.f_2
                    messenger.j(channel.f as String, null)
                }
            }
            secondary = null
        }
        (primary as w1.n_2).a(null)
    }

    /**
     * Kind 24 prints the owner's simple class name and the collected strings, for example
     * "Foo{a=1, b=2}"; other kinds use the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> {
                val builder = StringBuilder(100)
                builder.append(secondary!!.javaClass.simpleName)
                builder.append('{')
                val elements = primary as java.util.ArrayList<*>
                val size = elements.size
                var index = 0
                while (index < size) {
                    val element = elements[index] as String
                    builder.append(element)
                    if (index < size - 1) {
                        builder.append(", ")
                    }
                    index++
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Reads sentry-debug-meta.properties from the app assets and returns it as a one-element list;
     * use closes the stream even on the early return. A missing file is logged at INFO, I/O errors
     * and RuntimeExceptions at ERROR, and each failure returns null.
     */
    override fun u(): List<Properties>? {
        val logger = secondary as ILogger
        val assets = (primary as Context).assets
        try {
            BufferedInputStream(assets.open("sentry-debug-meta.properties")).use { stream ->
                val properties = Properties()
                properties.load(stream)
                return Collections.singletonList(properties)
            }
        } catch (e: FileNotFoundException) {
            logger.i(SentryLevel.INFO, e, "%s file was not found.", "sentry-debug-meta.properties")
        } catch (e: IOException) {
            logger.k(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e)
        } catch (e: RuntimeException) {
            logger.i(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
        }
        return null
    }

    /**
     * Checks children from fromIndex toward toIndex (exclusive), stepping +1 or -1, along the axis
     * set by helper.a: 0 is horizontal, anything else vertical. A child passing the preferred mask
     * is returned at once. Otherwise the last child passing the acceptable mask wins, which is the
     * one nearest toIndex. For example, fromIndex 4 and toIndex -1 visit children 4, 3, 2, 1 and
     * 0.
     */
    fun findChildView(fromIndex: Int, toIndex: Int, preferredBoundsFlags: Int, acceptableBoundsFlags: Int): View? {
        val helper = primary as V.u_2
        val parentStart = when (helper.a) {
            0 -> helper.b.s()
            else -> helper.b.u()
        }
        val parentEnd = when (helper.a) {
            0 -> {
                val lm = helper.b
                lm.f - lm.t()
            }
            else -> {
                val lm = helper.b
                lm.g - lm.r()
            }
        }
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableMatch: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val view = helper.b.o(index)
            var childStart: Int
            val startMargin = when (helper.a) {
                0 -> {
                    val layoutParams = view.layoutParams as V.w_2
                    childStart = view.left - layoutParams.a.left
                    layoutParams.leftMargin
                }
                else -> {
                    val layoutParams = view.layoutParams as V.w_2
                    childStart = view.top - layoutParams.a.top
                    layoutParams.topMargin
                }
            }
            // A child's extent is widened by the inset in layoutParams.a and by its margins on
            // both sides before being compared with the parent range.
            childStart -= startMargin
            var childEnd: Int
            val endMargin = when (helper.a) {
                0 -> {
                    val layoutParams = view.layoutParams as V.w_2
                    childEnd = view.right + layoutParams.a.right
                    layoutParams.rightMargin
                }
                else -> {
                    val layoutParams = view.layoutParams as V.w_2
                    childEnd = view.bottom + layoutParams.a.bottom
                    layoutParams.bottomMargin
                }
            }
            val childEndWithMargin = childEnd + endMargin
            val boundFlags = secondary as V.N_2
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEndWithMargin
            // A zero mask skips that test, so passing 0 for both masks always returns null.
            if (preferredBoundsFlags != 0) {
                boundFlags.a = preferredBoundsFlags
                if (boundFlags.a()) {
                    return view
                }
            }
            if (acceptableBoundsFlags != 0) {
                boundFlags.a = acceptableBoundsFlags
                if (boundFlags.a()) {
                    acceptableMatch = view
                }
            }
            index += step
        }
        return acceptableMatch
    }

    /**
     * An empty map returns null rather than an empty list. Otherwise the current thread is added
     * to the caller's map if absent. A thread is marked crashed when it is the current thread and
     * ignoreCurrentThread is false, or when its id is in the list. For example, current thread T0,
     * map {T1}, list [T1.id] and ignore false mark both crashed.
     */
    fun buildThreads(map: MutableMap<Thread, Array<StackTraceElement>>, list: ArrayList<Long?>?, ignoreCurrentThread: Boolean): ArrayList<io.sentry.protocol.z>? {
        val currentThread = Thread.currentThread()
        val threads: ArrayList<io.sentry.protocol.z>?
        if (!map.isEmpty()) {
            threads = java.util.ArrayList()
            if (!map.containsKey(currentThread)) {
                map.put(currentThread, currentThread.stackTrace)
            }
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val key = entry.key
                val crashed = key === currentThread && !ignoreCurrentThread || list != null && list.contains(key.id)
                val value = entry.value
                val thread = io.sentry.protocol.z()
                thread.g = key.name
                thread.f = key.priority
                thread.e = key.id
                thread.k = key.isDaemon
                thread.h = key.state.name
                thread.i = crashed
                val frames = (primary as J1_2).a(value, false)
                // Frames are attached only when attachStacktrace is on and the factory returned a
                // non-empty list; the attached stack has its g flag set to true.
                if ((secondary as SentryOptions).isAttachStacktrace && frames != null && !frames.isEmpty()) {
                    val stackTrace = io.sentry.protocol.y_2(frames)
                    stackTrace.g = java.lang.Boolean.TRUE
                    thread.m = stackTrace
                }
                threads.add(thread)
            }
        } else {
            threads = null
        }
        return threads
    }

    /**
     * Returns null when the path is not a readable regular file. An IOException is logged at ERROR
     * with the path and also yields null; use closes the stream on return.
     */
    fun loadPropertiesFile(): Properties? {
        val path = primary as String
        try {
            val file = File(path)
            if (file.isFile && file.canRead()) {
                BufferedInputStream(FileInputStream(file)).use { stream ->
                    val properties = Properties()
                    properties.load(stream)
                    return properties
                }
            }
            return null
        } catch (e: IOException) {
            (secondary as ILogger).i(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", path)
            return null
        }
    }

    /**
     * A code of 0 queues a C.a_2 carrying task.a; any other code queues a C.b_2 carrying that
     * code, both on the executor in secondary.
     */
    fun scheduleTask(task: C.j_2) {
        val code = task.b
        val executor = secondary as B.b_2
        val callback = primary as w1.j_2
        if (code == 0) {
            executor.execute(C.a_2(0, callback, task.a))
        } else {
            executor.execute(C.b_2(callback, code))
        }
    }

    companion object {
        @JvmField
        var defaultInstance: m1? = null

        @Volatile
        @JvmField
        var sharedInstance: m1? = null

        @JvmStatic
        fun getInstance(): m1 {
            if (sharedInstance == null) {
                synchronized(m1::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance = m1(0)
                    }
                }
            }
            return sharedInstance!!
        }

        @JvmStatic
        fun parseDeviceOrientations(m: m1, array: JSONArray): Int {
            var result = 0
            var firstOrientation = 0
            var index = 0
            while (index < array.length()) {
                val name = array.getString(index)
                val orientation = N.j_2.c(4).firstOrNull { candidate ->
                    val label = when (candidate) {
                        1 -> "DeviceOrientation.portraitUp"
                        2 -> "DeviceOrientation.portraitDown"
                        3 -> "DeviceOrientation.landscapeLeft"
                        4 -> "DeviceOrientation.landscapeRight"
                        else -> throw NullPointerException()
                    }
                    label == name
                }
                if (orientation != null) {
                    // Bits: portraitUp 1, landscapeLeft 2, portraitDown 4, landscapeRight 8
                    val flag = when (N.j_2.b(orientation)) {
                        0 -> 1
                        1 -> 4
                        2 -> 2
                        3 -> 8
                        else -> 0
                    }
                    result = result or flag
                    if (firstOrientation == 0) {
                        firstOrientation = result
                    }
                } else {
                    throw NoSuchFieldException(B.d_2.o("No such DeviceOrientation: ", name))
                }
                index++
            }
            return if (result != 0) {
                when (result) {
                    2 -> 0
                    // For these combinations the result depends only on which orientation was
                    // listed first, not on the whole mask.
                    3, 6, 7, 9, 12, 13, 14 -> {
                        when (firstOrientation) {
                            2 -> 0
                            4 -> 9
                            8 -> 8
                            else -> 1
                        }
                    }
                    4 -> 9
                    5 -> 12
                    8 -> 8
                    10 -> 11
                    11 -> 2
                    15 -> 13
                    else -> {
                        1
                    }
                }
            } else {
                -1
            }
        }

        @JvmStatic
        fun parseSystemUiOverlays(m: m1, array: JSONArray): ArrayList<w1.g_2> {
            val result = java.util.ArrayList<w1.g_2>()
            var index = 0
            while (index < array.length()) {
                val name = array.getString(index)
                val overlay = w1.g_2.values().firstOrNull { candidate -> candidate.e == name }
                if (overlay != null) {
                    when (overlay.ordinal) {
                        0 -> result.add(w1.g_2.TOP_OVERLAYS)
                        1 -> result.add(w1.g_2.BOTTOM_OVERLAYS)
                    }
                    index++
                } else {
                    throw NoSuchFieldException(B.d_2.o("No such SystemUiOverlay: ", name))
                }
            }
            return result
        }

        @JvmStatic
        fun parseSystemUiMode(m: m1, name: String): Int {
            var result = 4
            val mode = N.j_2.c(4).firstOrNull { candidate ->
                val label = when (candidate) {
                    1 -> "SystemUiMode.leanBack"
                    2 -> "SystemUiMode.immersive"
                    3 -> "SystemUiMode.immersiveSticky"
                    4 -> "SystemUiMode.edgeToEdge"
                    else -> throw NullPointerException()
                }
                label == name
            }
            if (mode != null) {
                result = when (N.j_2.b(mode)) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 4
                }
            } else {
                throw NoSuchFieldException(B.d_2.o("No such SystemUiMode: ", name))
            }
            return result
        }

        @JvmStatic
        fun parseSystemBarStyle(m: m1, obj: JSONObject): w1.f_2 {
            val statusBarColor = if (!obj.isNull("statusBarColor")) obj.getInt("statusBarColor") else null
            val statusBarIconBrightness = if (!obj.isNull("statusBarIconBrightness")) {
                val brightness = obj.getString("statusBarIconBrightness")
                B.d_2.d(brightness)
            } else {
                0
            }
            val statusBarContrastEnforced = if (!obj.isNull("systemStatusBarContrastEnforced")) obj.getBoolean("systemStatusBarContrastEnforced") else null
            val navigationBarColor = if (!obj.isNull("systemNavigationBarColor")) obj.getInt("systemNavigationBarColor") else null
            val systemNavigationBarIconBrightness = if (!obj.isNull("systemNavigationBarIconBrightness")) {
                val brightness = obj.getString("systemNavigationBarIconBrightness")
                B.d_2.d(brightness)
            } else {
                0
            }
            val navigationBarDividerColor = if (!obj.isNull("systemNavigationBarDividerColor")) obj.getInt("systemNavigationBarDividerColor") else null
            val navigationBarContrastEnforced = if (!obj.isNull("systemNavigationBarContrastEnforced")) obj.getBoolean("systemNavigationBarContrastEnforced") else null
            return w1.f_2(
                statusBarColor,
                statusBarIconBrightness,
                statusBarContrastEnforced,
                navigationBarColor,
                systemNavigationBarIconBrightness,
                navigationBarDividerColor,
                navigationBarContrastEnforced
            )
        }
    }

}
