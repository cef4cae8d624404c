/*
 * Starts a dedicated HandlerThread during construction and adds each h_2 that arrives in a what-0
 * message to tasks, under that list's lock.
 */
package u

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

class k_2(@JvmField val a: Context) : Handler.Callback {
    @JvmField val tasks = ArrayList<h_2>()
    @JvmField val handler: Handler

    init {
        val thread = HandlerThread("NotificationManagerCompat")
        thread.start()
        handler = Handler(thread.looper, this)
    }

    override fun handleMessage(message: Message): Boolean {
        // Any other message code returns false, so the Handler treats that message as unhandled.
        if (message.what != 0) {
            return false
        }
        synchronized(tasks) { tasks.add(message.obj as h_2) }
        return true
    }
}
