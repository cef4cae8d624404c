/*
 * One method, u, that yields a list of Properties or null.
 */
package io.sentry.internal.debugmeta

import java.util.Properties

interface a_2 {
    fun u(): List<Properties>?
}
