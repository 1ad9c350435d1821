/*
 * Keeps one shared player and rebuilds it when a different application context arrives. Each play
 * call uses a new MediaPlayer that frees itself when the sound ends.
 */
package net.peltevia.peltevia.manager

import android.content.Context
import android.media.MediaPlayer
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Dlog

/**
 * The app's short sound effects on Android's MediaPlayer: 1 finish, 2 and 6 fail, 3 and 5 pass.
 * A sound that cannot be played is skipped.
 */
class SoundPlayer private constructor(private val context: Context) {
    companion object {
        private var instance: SoundPlayer? = null

        fun getInstance(context: Context): SoundPlayer? = synchronized(this) {
            // The identity check is against the application context, so every Activity of the app
            // reuses the same instance.
            instance?.takeIf { it.context === context.applicationContext }
                ?: SoundPlayer(context.applicationContext).also { instance = it }
        }
    }

    fun play(sound: Int) {
        val res = when (sound) {
            1 -> R.raw.sound_finish
            2, 6 -> R.raw.sound_fail
            else -> R.raw.sound_pass
        }
        try {
            // create returns null when the resource cannot be prepared, and then the safe call
            // skips playback.
            MediaPlayer.create(context, res)?.apply {
                // Releasing on completion frees the native player once the sound has finished.
                setOnCompletionListener { it.release() }
                start()
            }
        } catch (e: Exception) {
            Dlog.w("sound $sound not played: ${e.message}")
        }
    }
}
