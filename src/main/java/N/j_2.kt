/*
 * Lists 1 through n, which is empty for n below 1, and decrements an int.
 */
package N

object j_2 {
    @JvmStatic
    fun c(n: Int): List<Int> = (1..n).toList()

    @JvmStatic
    fun b(value: Int): Int = value - 1
}
