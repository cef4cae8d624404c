/*
 * Two read-only strings; PluginTest passes a resource name and then the type "mipmap".
 */
package o0

class b_2(@JvmField val f: String, @JvmField val g: String)
