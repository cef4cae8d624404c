/*
 * Converts between Kotlin values and UTF-8 JSON bytes. b encodes maps, collections and other
 * values recursively. a parses a buffer back into org.json values and maps JSON null to Kotlin
 * null.
 */
package x1

import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class l_2 {

    fun b(o: Any?): ByteBuffer? {
        // Null input gives a null buffer rather than encoded JSON null, and a also maps a null
        // buffer back to null.
        if (o == null) {
            return null
        }
        val json = wrap(o)
        // A bare string is quoted so the output stays valid JSON. For example, hi becomes "hi"
        // with the quotes included.
        val text = if (json is String) JSONObject.quote(json) else json.toString()
        return ByteBuffer.wrap(text.toByteArray(StandardCharsets.UTF_8))
    }

    fun a(buffer: ByteBuffer?): Any? {
        if (buffer == null) {
            return null
        }
        // decode reads from the buffer's position to its limit and advances the position, so the
        // same buffer cannot be decoded twice without rewinding. nextValue reads only the first
        // JSON value.
        val value = JSONTokener(StandardCharsets.UTF_8.decode(buffer).toString()).nextValue()
        // JSON null becomes Kotlin null, while objects and arrays stay as JSONObject and
        // JSONArray.
        return if (value == JSONObject.NULL) null else value
    }

    /**
     * Map keys are converted with toString, so keys such as the number 1 and the string "1"
     * collide into a single entry.
     */
    private fun wrap(o: Any?): Any? = when (o) {
        // Null map values and null list elements become JSONObject.NULL, so they are kept as JSON
        // null instead of being dropped.
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().apply { o.forEach { (key, value) -> put(key.toString(), wrap(value)) } }
        is Collection<*> -> JSONArray().apply { o.forEach { value -> put(wrap(value)) } }
        else -> JSONObject.wrap(o)
    }
}
