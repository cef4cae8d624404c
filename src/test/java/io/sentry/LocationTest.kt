/*
 * Checks location requests against the PlayServices binder, which records the codes, transports,
 * tag and interval it receives and at once answers the request's callback with its status. The
 * feature version given to client decides which transaction is sent.
 */
package io.sentry

import android.location.Location
import android.location.LocationListener
import com.google.android.gms.PlayServices
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    private val located = ArrayList<Location>()
    private val listener = LocationListener { location -> located.add(location) }
    private val registration = G0.b_2(listener, "LocationListener")

    private fun client(service: PlayServices, version: Long) = G0.j_2(service, listOf(t0.c_2("location_updates_with_callback", version)))

    @Test
    fun callbackRequestRegistersTheTransport() {
        val service = PlayServices(0)
        val client = client(service, 1)
        val task = L0.e_2()
        m1(20, registration, LocationRequest(5000)).h(client, task)
        // Feature version 1 sends code 88 once, and the client keeps the transport it sent under
        // the registration's key.
        assertEquals(listOf(88), service.codes)
        assertSame(client.z[registration.c], service.transports.single())
        // The tag is the listener's name joined by @ to its identity hash.
        assertEquals("LocationListener@" + System.identityHashCode(listener), service.tag)
        assertEquals(5000L, service.interval)
        // Status 0 completes the task with a null result.
        assertTrue(task.complete)
        assertNull(task.result)
        service.sendLocation(Location("gps").apply { latitude = 52.5 })
        assertEquals(52.5, located.single().latitude, 0.0)
    }

    @Test
    fun requestWithoutTheFeatureReusesTheTransportAndFails() {
        // A non-zero status makes the binder report "failed", so the task ends with an error.
        val service = PlayServices(13)
        val client = client(service, 0)
        val task = L0.e_2()
        m1(20, registration, LocationRequest(1000)).h(client, task)
        m1(20, registration, LocationRequest(1000)).h(client, L0.e_2())
        // Without the feature, each request uses code 59, and the second request sends the same
        // transport object again.
        assertEquals(listOf(59, 59), service.codes)
        assertSame(service.transports[0], service.transports[1])
        assertEquals("13: failed", (task.result as u0.d_2).message)
    }

    @Test
    fun dispatchResultsFailsRegisteredCompletions() {
        val results = m1(22)
        val pending = L0.e_2()
        val open = L0.e_2()
        (results.secondary as MutableMap<Any, Any>).putAll(mapOf(pending to true, open to false))
        // With false, only the task mapped to true fails; the later true call fails the
        // false-mapped task as well.
        results.dispatchResults(false, Status(8, "gone"))
        assertEquals("8: gone", (pending.result as u0.d_2).message)
        assertFalse(open.complete)
        results.dispatchResults(true, Status(8, "gone"))
        assertTrue(open.result is u0.d_2)
    }
}
