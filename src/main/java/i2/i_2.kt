/*
 * A SoundPool load listener that logs the loaded sample id through the manager's h2.d_2. The load
 * status and the wrapper are not consulted.
 */
package i2

import android.media.SoundPool

class i_2(private val manager: io.sentry.m1, private val wrapper: m_2) : SoundPool.OnLoadCompleteListener {

    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        (manager.primary as h2.d_2).b("Loaded $sampleId")
    }
}
