/*
 * Holds a byte array, exposed as field a.
 */
package io.sentry

class h1_2(@JvmField val a: ByteArray)
