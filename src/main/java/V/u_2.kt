/*
 * Pairs an int with an F_2, both read-only after construction.
 */
package V

class u_2(@JvmField val a: Int, @JvmField val b: F_2)
