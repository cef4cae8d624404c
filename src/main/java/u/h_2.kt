/*
 * Bundles a string, an int and a Notification, all read-only.
 */
package u

import android.app.Notification

class h_2(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Notification)
