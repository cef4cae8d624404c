/*
 * A name and version pair that compares by identity, because it is not a data class.
 */
package io.sentry.protocol

class r_2(@JvmField val name: String, @JvmField val version: String)
