/*
 * Every field starts null and stays mutable; SentryTest matches e against thread ids and g against
 * thread names.
 */
package io.sentry.protocol

class z {
    @JvmField var e: Long? = null
    @JvmField var f: Int? = null
    @JvmField var g: String? = null
    @JvmField var h: String? = null
    @JvmField var i: Boolean? = null
    @JvmField var k: Boolean? = null
    @JvmField var m: y_2? = null
}
