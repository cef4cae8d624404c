/*
 * Tracks keys that are currently held down. A key-down maps its scan code to its key code, a
 * key-up removes that scan code, and other actions are ignored.
 */
package n1

import android.view.KeyEvent

class u_2 : w_2 {
    @JvmField val f = HashMap<Long, Long>()

    override fun a(event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_DOWN) {
            // A repeated key-down for the same scan code overwrites the existing entry instead of
            // adding another.
            f[event.scanCode.toLong()] = event.keyCode.toLong()
        } else if (event.action == KeyEvent.ACTION_UP) {
            f.remove(event.scanCode.toLong())
        }
    }
}
