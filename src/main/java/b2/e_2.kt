/*
 * Receives values through one suspending call that accepts any value, null included.
 */
package b2

interface e_2 {
    suspend fun a(value: Any?)
}
