package com.garrolor.itemtracker.common.soundplayer

import android.media.AudioManager
import android.media.ToneGenerator
import android.util.Log

/**
 * Plays the app's signal tones. [play] always runs both callbacks, even for Sounds.None or when
 * no audio is available, since callers build their messages in them.
 */
class SoundPlayer {
    enum class Sounds { None, Good, Bad, Warning, Scan, Sound1 }

    /**
     * Lazy: the callbacks run while the tone plays; No: the tone is cut short.
     */
    enum class Sync { Lazy, No }

    companion object {
        private const val LOG_TAG = "SoundPlayer"
        private var sharedGenerator: ToneGenerator? = null

        fun play(sound: Sounds, sync: Sync = Sync.Lazy, fn1: () -> Unit = {}, fn2: () -> Unit = {}) {
            val tone = when (sound) {
                Sounds.None -> null
                Sounds.Good -> ToneGenerator.TONE_PROP_ACK
                Sounds.Bad -> ToneGenerator.TONE_PROP_NACK
                Sounds.Warning -> ToneGenerator.TONE_PROP_BEEP2
                Sounds.Scan -> ToneGenerator.TONE_PROP_BEEP
                Sounds.Sound1 -> ToneGenerator.TONE_PROP_PROMPT
            }
            if (tone != null) {
                try {
                    val generator = synchronized(this) {
                        sharedGenerator ?: ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).also { sharedGenerator = it }
                    }
                    generator.startTone(tone, if (sync == Sync.No) 80 else 200)
                } catch (e: RuntimeException) {
                    Log.w(LOG_TAG, "no tone: ${e.message}")
                }
            }
            fn1()
            fn2()
        }
    }
}
