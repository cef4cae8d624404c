/*
 * Logging contract. i, k and o log at a given level: i takes a throwable with format arguments, k
 * a finished message with an optional throwable, and o format arguments only.
 */
package io.sentry

interface ILogger {
    fun d(level: SentryLevel?): Boolean
    fun i(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?)
    fun k(level: SentryLevel, message: String, throwable: Throwable?)
    fun o(level: SentryLevel, message: String, vararg args: Any?)
}
