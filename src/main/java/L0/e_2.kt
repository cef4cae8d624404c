/*
 * One-shot completion holder. The first call to d or b records its value under a lock, and later
 * calls are ignored. b stores the exception itself as the result.
 */
package L0

class e_2 {
    @JvmField var complete = false
    @JvmField var result: Any? = null

    fun b(exception: Exception) = d(exception)

    fun d(value: Any?) {
        synchronized(this) {
            if (!complete) {
                complete = true
                result = value
            }
        }
    }
}
