/*
 * Builds AudioAttributes from the stored usage and content type codes.
 */
package h2

import android.media.AudioAttributes

class a_2(private val usage: Int, private val contentType: Int) {

    fun a(): AudioAttributes = AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build()
}
