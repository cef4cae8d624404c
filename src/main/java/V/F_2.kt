/*
 * A read-only view of a ViewGroup's size, each padding side and its children by index. Every value
 * is read from the group at the time of the call.
 */
package V

import android.view.View
import android.view.ViewGroup

class F_2(private val group: ViewGroup) {
    val f get() = group.width
    val g get() = group.height

    fun s() = group.paddingLeft

    fun u() = group.paddingTop

    fun t() = group.paddingRight

    fun r() = group.paddingBottom

    /**
     * getChildAt returns null for an out-of-range index, and that null fails the non-null View
     * return type with an exception.
     */
    fun o(index: Int): View = group.getChildAt(index)
}
