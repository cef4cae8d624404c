/*
 * Predicate on a single value. E1.n_2 uses it to decide whether emission continues.
 */
package L

fun interface p_2 {
    fun a(value: Any?): Boolean
}
