/*
 * A single-method KeyEvent handler, so a lambda can implement it.
 */
package n1

import android.view.KeyEvent

fun interface w_2 {
    fun a(event: KeyEvent)
}
