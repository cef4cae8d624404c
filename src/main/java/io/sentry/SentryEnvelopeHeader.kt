/*
 * Carries an envelope's event id, SDK version and untyped trace context; each may be null.
 */
package io.sentry

class SentryEnvelopeHeader(@JvmField val eventId: io.sentry.protocol.t_2?, @JvmField val sdkVersion: io.sentry.protocol.r_2?, @JvmField val traceContext: Any?)
