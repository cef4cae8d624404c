/*
 * Holds a Typeface, which may be null, together with an integer value.
 */
package C

import android.graphics.Typeface

class j_2(@JvmField val a: Typeface?, @JvmField val b: Int)
