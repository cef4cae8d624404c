/*
 * A Runnable that, when run, passes the stored integer code to the callback's b method.
 */
package C

class b_2(private val callback: w1.j_2, private val code: Int) : Runnable {

    override fun run() = callback.b(code)
}
