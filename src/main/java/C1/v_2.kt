/*
 * Callback contract that receives either a list of values through a or an o_2 error through b.
 */
package C1

interface v_2 {
    fun a(list: ArrayList<Any?>)
    fun b(error: o_2)
}
