/*
 * Guards a downstream collector. Each emission must come from the coroutine context captured at
 * construction, and before k marks the end. Otherwise check throws IllegalStateException.
 */
package c2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class l_2(private val collector: b2.e_2, private val context: CoroutineContext) : b2.e_2 {
    private var ended = false

    override suspend fun a(value: Any?) {
        // The whole current context must equal the captured one, so even a different Job element
        // fails the check.
        check(!ended && coroutineContext == context) { "Flow invariant is violated: emission from another context or after the end" }
        collector.a(value)
    }

    fun k() {
        ended = true
    }
}
