/*
 * Checks the posted notification and the sound pool cache through Robolectric shadows.
 * Notifications are read back by a fixed id, and sound pool logs are parsed from what DartSide
 * received on the events channel after a listen.
 */
package io.sentry

import android.app.Notification
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.SoundPool
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Each set of options keeps the same title and colour; only the text and icon name vary.
     */
    private fun options(text: String, icon: String) = o0.a_2("Tracking", text, o0.b_2(icon, "mipmap"), true, 0xFF336699.toInt())

    @Test
    fun notificationIsPostedThenReplaced() {
        val notifier = m1(context, options("Location on", "ic_launcher"))
        notifier.showNotification(options("Location on", "ic_launcher"), true)
        val posted = notifications.getNotification(75415)
        assertEquals("Tracking", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Location on", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(context.resources.getIdentifier("ic_launcher", "mipmap", context.packageName), posted.icon)
        // A non-zero icon shows that the name resolved to a real resource, because getIdentifier
        // gives 0 for a missing one.
        assertNotEquals(0, posted.icon)
        // The ongoing flag must be set, and masking checks it without regard to other flags.
        assertEquals(Notification.FLAG_ONGOING_EVENT, posted.flags and Notification.FLAG_ONGOING_EVENT)
        assertEquals(0xFF336699.toInt(), posted.color)
        notifier.showNotification(options("Moved", "ic_launcher"), true)
        // Showing again with new text replaces the entry under the same id rather than adding a
        // second one.
        assertEquals(1, notifications.size())
        assertEquals("Moved", notifications.getNotification(75415).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun missingIconFallsBackToLauncherIcon() {
        m1(context, options("Location on", "missing")).showNotification(options("Location on", "missing"), true)
        // An icon name that does not resolve falls back to ic_launcher in mipmap.
        assertEquals(context.resources.getIdentifier("ic_launcher", "mipmap", context.packageName), notifications.getNotification(75415).icon)
    }

    @Test
    fun soundPoolsAreBuiltOncePerAttributesAndLogToDart() {
        val dart = p1.DartSide()
        // Listen is sent first, because logs sent before a listen never reach dart.
        val plugin = h2.d_2(m1(w1.n_2(0, dart.messenger, "xyz.luan/audioplayers.global/events")))
        dart.send("xyz.luan/audioplayers.global/events", """{"method":"listen"}""")
        val pools = m1(plugin)
        val music = h2.a_2(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC)
        val game = h2.a_2(AudioAttributes.USAGE_GAME, AudioAttributes.CONTENT_TYPE_SONIFICATION)
        pools.loadSoundPool(music)
        // A second attribute object that is equal but separate reuses the first pool, leaving two
        // entries after three loads.
        pools.loadSoundPool(h2.a_2(AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_MUSIC))
        pools.loadSoundPool(game)
        val built = pools.secondary as Map<*, *>
        assertEquals(2, built.size)
        val soundPool: SoundPool = (built[music.a()] as i2.m_2).a
        val sample = soundPool.load("/sounds/click.wav", 1)
        // Marking the path as loaded is what produces the "Loaded" log line with the sample id.
        shadowOf(soundPool).notifyPathLoaded("/sounds/click.wav", true)
        // Each received message is the channel name, a space, and then a JSON array that holds one
        // event object.
        val logged = dart.received.map { JSONArray(it.substringAfter(" ")).getJSONObject(0) }
        assertEquals(listOf("Create SoundPool with ${music.a()}", "Create SoundPool with ${game.a()}", "Loaded $sample"), logged.map { it.getString("value") })
        assertEquals(setOf("audio.onLog"), logged.map { it.getString("event") }.toSet())
    }
}
