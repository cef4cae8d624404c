/*
 * An empty class with no fields, methods or state.
 */
package G0

class a_2
