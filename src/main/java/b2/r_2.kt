/*
 * c sends each constructor value, in order and nulls included, to the given collector.
 */
package b2

class r_2(vararg val values: Any?) : d_2 {

    override suspend fun c(collector: e_2) {
        for (value in values) {
            collector.a(value)
        }
    }
}
