/*
 * Hands one key event to every responder in array order; an empty array does nothing.
 */
package C1

import android.view.KeyEvent

class h_2(@JvmField val responders: Array<n1.w_2>) {

    fun a(event: KeyEvent) {
        for (responder in responders) {
            responder.a(event)
        }
    }
}
