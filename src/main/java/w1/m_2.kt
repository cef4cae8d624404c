/*
 * A numbered entry that pairs a sequence number with a configuration value.
 */
package w1

class m_2(@JvmField val a: Int, @JvmField val b: Any?)
