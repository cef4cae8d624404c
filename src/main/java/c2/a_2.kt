/*
 * A CancellationException thrown to stop a flow early. e holds the collector that aborted it.
 */
package c2

import java.util.concurrent.CancellationException

class a_2(@JvmField val e: Any) : CancellationException("Flow was aborted, no more elements needed")
