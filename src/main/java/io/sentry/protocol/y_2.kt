/*
 * Holds a list of stack frames and a nullable Boolean flag g, which starts unset.
 */
package io.sentry.protocol

class y_2(@JvmField val frames: List<StackTraceElement>) {
    @JvmField var g: Boolean? = null
}
