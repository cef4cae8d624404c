/*
 * A status-callback binder that completes the given L0.e_2. The transport is stored in g_2's
 * untyped field a.
 */
package G0

class e_2(completion: L0.e_2, transport: i_2) : g_2(transport, completion)
