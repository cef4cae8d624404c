/*
 * Collects notification settings, such as title, text, content intent, priority and color, along
 * with a Notification q that holds the icon and flags. a() turns them into a Notification on the
 * stored channel.
 */
package u

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class g_2(private val context: Context, private val channelId: String) {
    @JvmField var e: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: PendingIntent? = null
    @JvmField var h = 0
    @JvmField var m = 0
    @JvmField val q = Notification()

    /**
     * Sets the given flag bits in q.flags when on is true and clears them otherwise. For example,
     * FLAG_ONGOING_EVENT with on true makes a() build an ongoing notification.
     */
    fun c(flag: Int, on: Boolean) {
        q.flags = if (on) q.flags or flag else q.flags and flag.inv()
    }

    /**
     * Of q's fields, only the icon and FLAG_ONGOING_EVENT are copied into the built notification.
     */
    fun a(): Notification = Notification.Builder(context, channelId)
        .setContentTitle(e)
        .setContentText(f)
        .setContentIntent(g)
        .setPriority(h)
        .setColor(m)
        .setSmallIcon(q.icon)
        .setOngoing(q.flags and Notification.FLAG_ONGOING_EVENT != 0)
        .build()

    companion object {
        // Limits text to 5120 characters. A 6000-character text becomes its first 5120 characters,
        // while null or shorter text is returned unchanged.
        @JvmStatic
        fun b(text: CharSequence?): CharSequence? = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
