/*
 * Carries an error as a code string, with an optional message and details of any type.
 */
package C1

class o_2(@JvmField val code: String, @JvmField val message: String?, @JvmField val details: Any?)
