/*
 * An ILogger over android.util.Log that always uses the tag Sentry. i and o build the message with
 * String.format and then delegate to k, which chooses the Log method that matches the level.
 */
package io.sentry.android.core

import android.util.Log
import io.sentry.ILogger
import io.sentry.SentryLevel

class AndroidLogger : ILogger {

    /**
     * Returns true for every level, null included.
     */
    override fun d(level: SentryLevel?): Boolean = true

    override fun i(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        // String.format throws IllegalFormatException when the message's format specifiers do not
        // match args, and a literal percent sign must be written as %%.
        k(level, String.format(message, *args), throwable)
    }

    override fun k(level: SentryLevel, message: String, throwable: Throwable?) {
        when (level) {
            SentryLevel.DEBUG -> Log.d("Sentry", message, throwable)
            SentryLevel.INFO -> Log.i("Sentry", message, throwable)
            SentryLevel.WARNING -> Log.w("Sentry", message, throwable)
            SentryLevel.ERROR -> Log.e("Sentry", message, throwable)
            // FATAL goes to Log.wtf, which can end the process, depending on system settings.
            SentryLevel.FATAL -> Log.wtf("Sentry", message, throwable)
        }
    }

    override fun o(level: SentryLevel, message: String, vararg args: Any?) {
        // Passes a null throwable, so only the message is logged.
        k(level, String.format(message, *args), null)
    }
}
