/*
 * An empty class with no fields, methods or state.
 */
package t0

class g_2
