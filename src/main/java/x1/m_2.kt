/*
 * A string plus an untyped value; FlutterTest compares a with the method name it sent and reads b
 * as the arguments.
 */
package x1

class m_2(@JvmField val a: String, @JvmField val b: Any?)
