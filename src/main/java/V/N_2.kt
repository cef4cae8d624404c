/*
 * Tests d and e against b and c using the flag mask in a, with one 4-bit group per comparison.
 */
package V

class N_2 {
    @JvmField var a = 0
    @JvmField var b = 0
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0

    /**
     * Groups compare, in order, d with b, d with c, e with b and e with c. In each group, bit 1
     * allows greater, bit 2 allows equal and bit 4 allows less. A group of zero places no
     * constraint, and the fourth bit of each group is ignored.
     */
    fun a(): Boolean {
        val comparisons = intArrayOf(d.compareTo(b), d.compareTo(c), e.compareTo(b), e.compareTo(c))
        for (group in 0..3) {
            val flags = a shr (group * 4) and 7
            val bit = if (comparisons[group] > 0) 1 else if (comparisons[group] == 0) 2 else 4
            // Example: a = 4 requires d < b. With d = 3 and b = 5, compareTo gives -1, so bit 4
            // matches and the check passes. With d = 5, the result is 0, so bit 2 misses and the
            // method returns false.
            if (flags != 0 && flags and bit == 0) {
                return false
            }
        }
        return true
    }
}
