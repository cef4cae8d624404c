/*
 * Four callbacks, which receive orientations, overlays, a mode and an f_2 style.
 */
package w1

interface i_2 {
    fun a(orientations: Int)
    fun b(overlays: List<g_2>)
    fun c(mode: Int)
    fun d(style: f_2)
}
