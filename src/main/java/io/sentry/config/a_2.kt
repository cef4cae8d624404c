/*
 * Returns the value when it is non-null, and otherwise throws IllegalArgumentException with the
 * given message.
 */
package io.sentry.config

object a_2 {
    @JvmStatic
    fun <T> m0(value: T?, message: String): T = value ?: throw IllegalArgumentException(message)
}
