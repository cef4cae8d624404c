/*
 * Joins two strings, and maps "Brightness.light" to 1 and "Brightness.dark" to 2; any other name
 * throws NoSuchFieldException.
 */
package B

object d_2 {
    @JvmStatic
    fun o(a: String, b: String): String = a + b

    @JvmStatic
    fun d(name: String): Int = when (name) {
        "Brightness.light" -> 1
        "Brightness.dark" -> 2
        else -> throw NoSuchFieldException("No such Brightness: $name")
    }
}
