package tmp

import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExoProbeTest {
    @Test
    fun probe() {
        val p = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        p.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(s: Int) { println("STATE $s pos=${p.currentPosition} dur=${p.duration}") }
            override fun onPlayerError(error: PlaybackException) { println("ERR $error") }
        })
        p.setMediaItem(MediaItem.fromUri(System.getProperty("probe.uri", "asset:///intro.mp4")))
        p.playWhenReady = true
        p.prepare()
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20)
        }
        println("END state=${p.playbackState} pos=${p.currentPosition} playing=${p.isPlaying}")
    }
}
