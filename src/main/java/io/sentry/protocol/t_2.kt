/*
 * A random identifier: a UUID with its hyphens removed, which leaves 32 hex characters. It is
 * fixed per instance and returned by toString.
 */
package io.sentry.protocol

import java.util.UUID

class t_2 {
    private val id = UUID.randomUUID().toString().replace("-", "")

    override fun toString() = id
}
