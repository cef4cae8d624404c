/*
 * Bar style with value equality; FlutterTest expects an absent colour as null, an absent
 * brightness as 0 and dark brightness as 2.
 */
package w1

data class f_2(
    val statusBarColor: Int?,
    val statusBarIconBrightness: Int,
    val statusBarContrastEnforced: Boolean?,
    val navigationBarColor: Int?,
    val navigationBarIconBrightness: Int,
    val navigationBarDividerColor: Int?,
    val navigationBarContrastEnforced: Boolean?
)
