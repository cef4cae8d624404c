/*
 * Handles an m_2 call and answers through an o_2, and a lambda can implement it.
 */
package x1

fun interface n_2 {
    fun onMethodCall(call: m_2, result: o_2)
}
