/*
 * One suspending method, c, that takes an e_2; SupportTest gathers values through it.
 */
package b2

interface d_2 {
    suspend fun c(collector: e_2)
}
