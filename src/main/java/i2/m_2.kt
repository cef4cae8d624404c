/*
 * Wraps one SoundPool in a read-only field.
 */
package i2

import android.media.SoundPool

class m_2(@JvmField val a: SoundPool)
