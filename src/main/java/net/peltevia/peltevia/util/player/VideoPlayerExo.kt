package net.peltevia.peltevia.util.player

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView

/**
 * The content screens' video player on media3's ExoPlayer. initPlayer shows a video in a
 * PlayerView (at most width x height), calls onReady once it can play, onEnd when it has played
 * to its end and onError with the player's message. Videos from the network go through the app's
 * media cache (CacheDataSourceFactory); asset and file videos are read directly.
 */
@OptIn(UnstableApi::class)
class VideoPlayerExo(private val context: Context) {
    private var player: ExoPlayer? = null
    private var playedMs = 0L
    private var playingSince = 0L
    private var onProgress: ((Long) -> Unit)? = null
    /**
     * On the main looper, so onProgress runs on the main thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressTask = object : Runnable {
        override fun run() {
            onProgress?.invoke(getCurrentPosition())
            // Reposts itself every 50 ms until release removes it.
            progressHandler.postDelayed(this, 50L)
        }
    }

    fun initPlayer(
        playerView: PlayerView,
        url: String?,
        width: Int,
        height: Int,
        onReady: () -> Unit,
        onEnd: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // Drops the previous player and its progress ticks. Every call builds a new ExoPlayer.
        release()
        // "https" also starts with "http", so both go through the cache. A null url counts as
        // local.
        val remote = url?.startsWith("http") == true
        val dataSource = if (remote) CacheDataSourceFactory(context) else DefaultDataSource.Factory(context)
        val exoPlayer = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(dataSource)).build()
        // A zero or negative size leaves the video size unlimited.
        if (width > 0 && height > 0) {
            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon().setMaxVideoSize(width, height).build()
        }
        // Local to this player, so onReady runs once per initPlayer even when buffering or a seek
        // returns the state to READY.
        var ready = false
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && !ready) {
                    ready = true
                    onReady()
                } else if (playbackState == Player.STATE_ENDED) {
                    // Runs each time ENDED is reached, for example again after seeking back and
                    // replaying.
                    onEnd()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Play time adds up across pauses: 3 s played, then 2 s more, gives getPlayTime 5.
                // playingSince stays above 0 after the first play.
                if (isPlaying) playingSince = SystemClock.elapsedRealtime()
                else if (playingSince > 0) playedMs += SystemClock.elapsedRealtime() - playingSince
            }

            override fun onPlayerError(error: PlaybackException) {
                // The message can be null, while errorCodeName always has a value.
                onError(error.message ?: error.errorCodeName)
            }
        })
        playerView.player = exoPlayer
        // A null url becomes an empty Uri.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url ?: "")))
        exoPlayer.playWhenReady = true
        exoPlayer.prepare()
        player = exoPlayer
        // Ticks start only when the listener was set before this call. If it is set later, no
        // ticks come until the next initPlayer.
        if (onProgress != null) progressHandler.post(progressTask)
    }

    /** Hears the position every 50 ms while a video is loaded. */
    fun setOnProgressListener(listener: (Long) -> Unit) {
        onProgress = listener
    }

    /**
     * Until the length is known, ExoPlayer reports C.TIME_UNSET, which is negative and mapped to 0
     * here.
     */
    fun getDuration(): Long = player?.duration?.takeIf { it > 0 } ?: 0L

    fun getCurrentPosition(): Long = player?.currentPosition ?: 0L

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun togglePlay() {
        if (isPlaying()) pause() else play()
    }

    /** Seeks; with play it also starts playing. */
    fun seekTo(position: Long, play: Boolean = false) {
        player?.seekTo(position)
        if (play) player?.play()
    }

    fun getSpeed(): Float = player?.playbackParameters?.speed ?: 1f

    fun setSpeed(speed: Float) {
        player?.playbackParameters = PlaybackParameters(speed)
    }

    /** The video's sound on or off (off while the learner speaks). */
    fun setSoundEnabled(enabled: Boolean) {
        // Only the volume changes; playback goes on.
        player?.volume = if (enabled) 1f else 0f
    }

    /** Seconds the video has played so far. */
    fun getPlayTime(): Long = (playedMs + if (isPlaying()) SystemClock.elapsedRealtime() - playingSince else 0L) / 1000

    fun release() {
        // Without this, progressTask would keep reposting and reading a released player.
        progressHandler.removeCallbacks(progressTask)
        player?.release()
        player = null
    }
}
