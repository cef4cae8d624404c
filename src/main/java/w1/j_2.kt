/*
 * A callback with one method for a nullable Typeface and one for an int code.
 */
package w1

import android.graphics.Typeface

interface j_2 {
    fun a(typeface: Typeface?)
    fun b(code: Int)
}
