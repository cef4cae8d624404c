/*
 * A Runnable that, when run, passes a Typeface, which may be null, to the callback's a method.
 */
package C

import android.graphics.Typeface

class a_2(@JvmField val kind: Int, private val callback: w1.j_2, private val typeface: Typeface?) : Runnable {

    override fun run() = callback.a(typeface)
}
