package C1

import android.view.KeyEvent

class h_2(@JvmField val f_3: Array<n1.w_2>) {

    fun a(event: KeyEvent) {
        for (responder in f_3) {
            responder.a(event)
        }
    }
}
