/*
 * Flattens an error into a three-item list of code, message and details, in that order.
 */
package a

object a_2 {
    @JvmStatic
    fun P(error: C1.o_2): ArrayList<Any?> = arrayListOf(error.code, error.message, error.details)
}
