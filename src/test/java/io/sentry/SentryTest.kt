/*
 * Checks the Sentry helpers one at a time: level-filtered logging to Android log, loading of debug
 * meta and properties files, building of request URLs and envelopes, building of thread lists, the
 * package singleton and a toString builder.
 */
package io.sentry

import io.sentry.android.core.AndroidLogger
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SentryTest {

    @Test
    fun diagnosticLoggerForwardsEnabledLevelsToAndroidLog() {
        val options = SentryOptions()
        options.isDebug = true
        // With WARNING as the threshold, the INFO line below it is dropped.
        options.diagnosticLevel = SentryLevel.WARNING
        val logger = m1(options, AndroidLogger())
        val failure = IllegalStateException("boom")
        logger.o(SentryLevel.ERROR, "sent %s", "x")
        logger.o(SentryLevel.INFO, "skipped %s", "y")
        // The throwable given here, and the one given to k, reach the log entry; the plain o calls
        // carry none.
        logger.i(SentryLevel.WARNING, failure, "warn %d", 1)
        logger.k(SentryLevel.ERROR, "failed", failure)
        // Turning debug off silences even ERROR, so "quiet" never appears.
        options.isDebug = false
        logger.o(SentryLevel.ERROR, "quiet")
        val logs = ShadowLog.getLogsForTag("Sentry")
        assertEquals(listOf("sent x", "warn 1", "failed"), logs.map { it.msg })
        assertEquals(listOf(null, failure, failure), logs.map { it.throwable })
        assertFalse(logger.d(null))
    }

    @Test
    fun debugMetaAndPropertiesFilesAreRead() {
        val meta = m1(RuntimeEnvironment.getApplication(), AndroidLogger()).u()!!
        // u() is expected to give exactly one Properties whose ProguardUuids value is not empty.
        assertTrue(meta.single().getProperty("io.sentry.ProguardUuids").isNotEmpty())
        val file = File.createTempFile("sentry", ".properties")
        file.deleteOnExit()
        file.writeText("dsn=https://key@sentry.example/1\n")
        assertEquals("https://key@sentry.example/1", m1(16, file.path, AndroidLogger()).loadPropertiesFile()!!.getProperty("dsn"))
        // A directory path instead of a file gives null rather than throwing.
        assertNull(m1(16, file.parent, AndroidLogger()).loadPropertiesFile())
    }

    @Test
    fun requestDetailsAndEnvelopes() {
        val headers = hashMapOf<Any, Any>("User-Agent" to "sentry")
        val details = m1("https://sentry.example/api/1/envelope/", headers)
        assertEquals("https://sentry.example/api/1/envelope/", details.primary.toString())
        assertSame(headers, details.secondary)
        // An unsupported scheme makes construction throw with this fixed message.
        val error = assertThrows(IllegalArgumentException::class.java) { m1("foo://x", headers) }
        assertEquals("Failed to compose the Sentry's server URL.", error.message)

        val eventId = io.sentry.protocol.t_2()
        val sdk = io.sentry.protocol.r_2("sentry.java.android", "7.0.0")
        val item = h1_2(byteArrayOf(1))
        val envelope = m1(eventId, sdk, item)
        val header = envelope.primary as SentryEnvelopeHeader
        assertSame(eventId, header.eventId)
        assertSame(sdk, header.sdkVersion)
        assertEquals(listOf(item), envelope.secondary)
        // The event id prints as 32 lowercase hex digits.
        assertTrue(Regex("[0-9a-f]{32}").matches(eventId.toString()))
        // Rebuilding from the header and items keeps the same list instance.
        assertSame(envelope.secondary, m1(header, envelope.secondary as List<*>).secondary)
    }

    @Test
    fun threadsAreBuiltWithCrashFlagsAndFrames() {
        val other = Thread {}
        // The expected frames drop the io.sentry one and reverse the other two, so the result is
        // app.Main and then app.Worker.
        val frames = arrayOf(StackTraceElement("io.sentry.Hub", "capture", null, 9), StackTraceElement("app.Worker", "work", "Worker.kt", 3), StackTraceElement("app.Main", "run", "Main.kt", 1))
        val options = SentryOptions()
        // The current thread is added although only other is in the map, and both come back with i
        // true; other never started, so its state is NEW.
        val threads = m1(J1_2(), options).buildThreads(hashMapOf(other to frames), arrayListOf(other.id), false)!!
        val current = threads.single { it.e == Thread.currentThread().id }
        val listed = threads.single { it.e == other.id }
        assertEquals(2, threads.size)
        assertEquals(true, current.i)
        assertEquals(listOf(other.name, other.priority, "NEW", false, true), listOf(listed.g, listed.f, listed.h, listed.k, listed.i))
        assertEquals(listOf("app.Main", "app.Worker"), listed.m!!.frames.map { it.className })
        assertEquals(true, listed.m!!.g)

        options.isAttachStacktrace = false
        // With stack traces off and the last argument true, every thread has i false and no
        // frames.
        val quiet = m1(J1_2(), options).buildThreads(hashMapOf(other to frames), null, true)!!
        assertTrue(quiet.all { it.i == false && it.m == null })
        // An empty map gives null rather than an empty list.
        assertNull(m1(J1_2(), options).buildThreads(HashMap(), null, false))
    }

    @Test
    fun packagesAndToStringHelper() {
        val packages = m1.getInstance()
        assertSame(packages, m1.getInstance())
        packages.addTag("maven:io.sentry:sentry", "7.0.0")
        // Repeating the same pair adds nothing, but a new version does, so two entries remain.
        packages.addTag("maven:io.sentry:sentry", "7.0.0")
        packages.addTag("maven:io.sentry:sentry", "7.1.0")
        assertEquals(2, (packages.secondary as Set<*>).size)

        val helper = m1(SentryOptions())
        helper.appendPair(1, "a")
        helper.appendPair("x", "b")
        // Pairs appear in call order as name=value, inside the simple class name and braces.
        assertEquals("SentryOptions{a=1, b=x}", helper.toString())
    }
}
