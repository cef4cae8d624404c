/*
 * A single-method interface that takes one untyped value, which may be null.
 */
package x1

fun interface d_2 {
    fun e(o: Any?)
}
