package net.peltevia.peltevia.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import net.peltevia.peltevia.util.Dlog

/**
 * Plays one audio file at a time from a URL (word and line audio) on Android's MediaPlayer. A new
 * play stops the one before; a file that cannot be played ends as if it had completed.
 */
class AudioManager private constructor(private val context: Context) {
    private var player: MediaPlayer? = null
    private var onCompletion: (() -> Unit)? = null
    private var onPrepared: (() -> Unit)? = null

    companion object {
        /**
         * Not shared: every call makes a new manager with its own player. Holding the application
         * context keeps screens from being held.
         */
        fun getInstance(context: Context): AudioManager = AudioManager(context.applicationContext)
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        onCompletion = listener
    }

    fun setOnPreparedListener(listener: () -> Unit) {
        onPrepared = listener
    }

    fun play(url: String?) {
        stop()
        if (url.isNullOrEmpty()) {
            // A missing URL counts as finished at once, so a screen waiting for the end goes on.
            onCompletion?.invoke()
            return
        }
        try {
            player = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                setDataSource(url)
                setOnPreparedListener { it.start(); onPrepared?.invoke() }
                setOnCompletionListener { onCompletion?.invoke() }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { _, _, _ -> onCompletion?.invoke(); true }
                prepareAsync()
            }
        } catch (e: Exception) {
            Dlog.w("audio not played: ${e.message}")
            // setDataSource throws on a bad source; this is treated like a finished file.
            onCompletion?.invoke()
        }
    }

    /** The playing file's length (ms), 0 when none is ready. */
    fun getDuration(): Int = try {
        player?.duration ?: 0
    } catch (e: IllegalStateException) {
        0
    }

    fun stop() {
        player?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        player = null
    }

    fun release() {
        stop()
        onCompletion = null
        onPrepared = null
    }
}
