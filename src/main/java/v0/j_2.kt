/*
 * One method, h, that takes two untyped arguments and returns nothing.
 */
package v0

interface j_2 {
    fun h(instance: Any?, source: Any?)
}
