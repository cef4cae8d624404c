/*
 * An event source started with the listen arguments and a sink through m, and stopped through n on
 * cancel.
 */
package x1

interface h_2 {
    fun m(arguments: Any?, sink: g_2)
    fun n()
}
