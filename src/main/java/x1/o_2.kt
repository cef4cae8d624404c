/*
 * Three ways to answer: b with a value, a with a code, message and details, or c with no
 * arguments.
 */
package x1

interface o_2 {
    fun b(result: Any?)
    fun a(code: String, message: String?, details: Any?)
    fun c()
}
