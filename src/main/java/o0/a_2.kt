/*
 * Holds two strings, a b_2, a flag and a nullable int, all fixed at construction.
 */
package o0

class a_2(@JvmField val a: String, @JvmField val b: String, @JvmField val d: b_2, @JvmField val g: Boolean, @JvmField val h: Int?)
