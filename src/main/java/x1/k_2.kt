/*
 * A JSON method codec over x1.l_2. c decodes a call object into a method name and arguments, while
 * d, e and f wrap results or errors in JSON arrays. a is a shared instance.
 */
package x1

import java.nio.ByteBuffer
import org.json.JSONObject

class k_2 {
    private val json = l_2()

    /**
     * The message must be a JSON object with a string method field. getString throws JSONException
     * when that field is missing, and an explicit JSON null for args becomes Kotlin null.
     */
    fun c(buffer: ByteBuffer): m_2 {
        val call = json.a(buffer) as JSONObject
        val args = call.opt("args")
        return m_2(call.getString("method"), if (args == JSONObject.NULL) null else args)
    }

    /**
     * The success envelope is a one-element array. For example, result 5 encodes as [5], and null
     * encodes as [null].
     */
    fun d(result: Any?): ByteBuffer? = json.b(listOf(result))

    /**
     * The error envelope has the fixed code error, then the message, null details and the stack
     * trace as a fourth element.
     */
    fun e(message: String?, stackTrace: String?): ByteBuffer? = json.b(listOf("error", message, null, stackTrace))

    /**
     * The error envelope holds the code, message and details. For example, code bad with message
     * oops and no details encodes as ["bad","oops",null].
     */
    fun f(code: String, message: String?, details: Any?): ByteBuffer? = json.b(listOf(code, message, details))

    companion object {
        @JvmField
        val a = k_2()
    }
}
