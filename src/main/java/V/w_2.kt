/*
 * Margin layout params that also carry a mutable Rect, allocated once per instance.
 */
package V

import android.graphics.Rect
import android.view.ViewGroup

class w_2(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField val a = Rect()
}
