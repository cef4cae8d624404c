/*
 * Holds the system NotificationManager for the given context. The companion keeps a shared plain
 * object e and a nullable k_2 reference f.
 */
package u

import android.app.NotificationManager
import android.content.Context

class l_2(context: Context) {
    @JvmField val a = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        @JvmField val e = Any()
        @JvmField var f: k_2? = null
    }
}
