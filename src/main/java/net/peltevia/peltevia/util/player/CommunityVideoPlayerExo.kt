package net.peltevia.peltevia.util.player

import android.content.Context
import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * Plays one video of a community post (Android's MediaPlayer) on the SurfaceView given by
 * setPlayerView. The ready listener runs once the video is prepared.
 */
class CommunityVideoPlayerExo(private val context: Context) {
    /**
     * One MediaPlayer per instance. After release it cannot be used again, so a new video needs a
     * new instance.
     */
    private val player = MediaPlayer()
    private var onReady: (() -> Unit)? = null
    private var prepared = false

    fun setOnReadyListener(listener: () -> Unit) {
        onReady = listener
    }

    /** Loads the video at url; it starts once ready only when the ready listener starts it. */
    fun prepare(url: String?, loop: Boolean) {
        // A null or empty url loads nothing, so the ready listener never runs.
        if (url.isNullOrEmpty()) return
        try {
            player.setDataSource(url)
            player.isLooping = loop
            // prepared guards play, pause and isPlaying, because MediaPlayer throws
            // IllegalStateException when started before it is prepared.
            player.setOnPreparedListener { prepared = true; onReady?.invoke() }
            player.prepareAsync()
        } catch (e: Exception) {
        }
    }

    fun setPlayerView(view: SurfaceView) {
        view.holder.addCallback(object : SurfaceHolder.Callback {
            // The display is set only in surfaceCreated, so this must be called before the surface
            // is created.
            override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {}
        })
    }

    fun play() {
        if (prepared) player.start()
    }

    fun pause() {
        if (prepared && player.isPlaying) player.pause()
    }

    fun isPlaying(): Boolean = prepared && player.isPlaying

    fun release() {
        // Cleared first so that play, pause and isPlaying do nothing on the released player.
        prepared = false
        player.release()
    }
}
