/*
 * Forwards each value to the collector while the predicate accepts it. The first rejected value
 * throws c2.a_2 tagged with this collector, and that value is not forwarded.
 */
package E1

class n_2(private val predicate: L.p_2, private val collector: b2.e_2) : b2.e_2 {

    override suspend fun a(value: Any?) {
        if (!predicate.a(value)) {
            throw c2.a_2(this)
        }
        collector.a(value)
    }
}
