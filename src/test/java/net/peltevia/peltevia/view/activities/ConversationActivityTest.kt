package net.peltevia.peltevia.view.activities

import android.content.Intent
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The chapter screen of a chapter, as the home's cards open it. */
    private fun chapter(seq: String) = Intent(app, ChapterDetailActivity::class.java).putExtra(app.getString(R.string.j4), seq)

    /** The conversation plays in real time: waits up to ms for the condition, however still the screen stays. */
    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    @Test
    fun aConversationOpensFromTheChapterScreenAndItsLinesAreScored() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("커피 주세요")
        (app.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager).setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 7, 0)
        val host = TestBackend.host().launch(chapter("c101"))
        host.until(20000) { host.texts().contains("Meeting a friend") }
        host.tap("Meeting a friend").until(5000) { host.current is ConversationActivity }
        val activity = host.current as ConversationActivity
        org.robolectric.shadows.ShadowLog.stream = System.out
        host.until(3000) { false }
        println(host.describe())
        println(backend.calls.map { it.method })
        println("max=" + (activity.javaClass.getDeclaredField("bindingView\$delegate").apply { isAccessible = true }.get(activity) as Lazy<net.peltevia.peltevia.databinding.ActivityConversationBinding>).value.videoProgress.max)
        host.screenshot(java.io.File("target/conv1.png"))
        fun f(n: String) = activity.javaClass.getDeclaredField(n).apply { isAccessible = true }.get(activity)
        repeat(8) {
            host.until(1000) { false }
            val b = (activity.javaClass.getDeclaredField("bindingView\$delegate").apply { isAccessible = true }.get(activity) as Lazy<net.peltevia.peltevia.databinding.ActivityConversationBinding>).value
            println("ext=" + host.external.map { it.action } + " pos=" + b.viewModel?.videoPlayer?.getCurrentPosition() + " state=" + f("playState") + " user=" + f("userIndex") + " intro=" + f("introFinished") + " paused=" + b.viewModel?.isPaused?.value + " rec=" + b.viewModel?.isRecordVisible?.value + "/" + b.recordLayout.visibility + " voice=" + b.viewModel?.isVoiceVisible?.value + " texts=" + host.texts())
        }
        println(host.describe())
        host.screenshot(java.io.File("target/conv2.png"))
        speech.phrase = "감사합니다"
        host.until(20000) { backend.calls("content_complete").isNotEmpty() }
        host.until(3000) { false }
        println(host.describe())
        host.screenshot(java.io.File("target/conv3.png"))
        println(backend.calls("content_logging").map { it.body })
        println(backend.calls("content_complete").map { it.body })
    }
}
