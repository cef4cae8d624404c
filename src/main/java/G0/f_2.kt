/*
 * A listener and type pair with data-class equality and hashing, so two instances with equal
 * fields compare equal.
 */
package G0

data class f_2(val a: Any, val b: String)
