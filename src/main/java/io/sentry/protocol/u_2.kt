/*
 * A name and version pair that gets value equality, hashing and copy from being a data class.
 */
package io.sentry.protocol

data class u_2(val name: String, val version: String)
