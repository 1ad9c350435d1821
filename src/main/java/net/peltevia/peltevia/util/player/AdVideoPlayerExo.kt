package net.peltevia.peltevia.util.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import net.peltevia.peltevia.util.Dlog

/**
 * Loads the app's own ad video ahead of showing it (AdShowManager): prepare() buffers the video
 * and plays it silently to its end, then the completion callback tells that it can be shown; an
 * error tells that it cannot. Built on the platform's MediaPlayer.
 */
class AdVideoPlayerExo(private val context: Context) {
    /**
     * Null after release. Every call goes through ?., so calls after release do nothing.
     */
    var player: MediaPlayer? = MediaPlayer()
        private set
    private var onCompletion: (() -> Unit)? = null
    private var onError: (() -> Unit)? = null

    fun setVideoUrl(url: String) {
        try {
            player?.setDataSource(context, Uri.parse(url))
        } catch (e: Exception) {
            Dlog.e("ad video: ${e.message}")
            // onError must be set before setVideoUrl to hear this failure.
            onError?.invoke()
        }
    }

    fun prepare() {
        player?.setVolume(0f, 0f)
        // Playback is silent because of the volume set above. Playing to the end is what fires
        // completion.
        player?.setOnPreparedListener { it.start() }
        player?.setOnCompletionListener { onCompletion?.invoke() }
        // Returning true marks the error handled. With false, MediaPlayer would also call the
        // completion listener, and an unplayable ad would look loaded.
        player?.setOnErrorListener { _, _, _ -> onError?.invoke(); true }
        try {
            // Throws IllegalStateException when no data source was set, which is reported through
            // onError.
            player?.prepareAsync()
        } catch (e: Exception) {
            Dlog.e("ad video: ${e.message}")
            onError?.invoke()
        }
    }

    fun setOnCompletion(action: () -> Unit) {
        onCompletion = action
    }

    fun setOnError(action: () -> Unit) {
        onError = action
    }

    fun release() {
        player?.release()
        player = null
    }
}
