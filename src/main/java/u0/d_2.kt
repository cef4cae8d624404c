/*
 * An exception wrapping a Status, with the message formed as code: message. For example, code 13
 * with no message gives 13: null.
 */
package u0

import com.google.android.gms.common.api.Status

class d_2(@JvmField val a: Status) : Exception("${a.statusCode}: ${a.statusMessage}")
