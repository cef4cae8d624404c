/*
 * Mutable settings with these defaults: debug off, diagnostic level DEBUG and stack traces
 * attached.
 */
package io.sentry

class SentryOptions {
    @JvmField var isDebug = false
    @JvmField var diagnosticLevel = SentryLevel.DEBUG
    @JvmField var isAttachStacktrace = true
}
