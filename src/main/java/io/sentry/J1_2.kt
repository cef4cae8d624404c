/*
 * Drops frames whose class name starts with io.sentry. unless includeSentryFrames is true, then
 * reverses the order of the remaining frames.
 */
package io.sentry

class J1_2 {
    fun a(elements: Array<StackTraceElement>, includeSentryFrames: Boolean): List<StackTraceElement>? =
        elements.filter { element -> includeSentryFrames || !element.className.startsWith("io.sentry.") }.reversed()
}
