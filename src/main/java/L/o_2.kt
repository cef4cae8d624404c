/*
 * Contract for a suspending e that takes a collector.
 */
package L

interface o_2 {
    suspend fun e(collector: b2.e_2)
}
