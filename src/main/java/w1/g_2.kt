/*
 * Overlay kinds, each paired in e with its name string.
 */
package w1

enum class g_2(@JvmField val e: String) {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom")
}
