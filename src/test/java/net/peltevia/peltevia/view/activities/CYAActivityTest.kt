package net.peltevia.peltevia.view.activities

import android.content.Context
import android.content.Intent
import net.peltevia.host.AppHost
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CYAActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun adventure() = Intent(app, CYAActivity::class.java).putExtra("content_id", 501L).putExtra("unit_seq", "bu1")

    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    @Test
    fun theSpokenAnswerPicksTheNextVideo() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("커피 주세요")
        val host = TestBackend.host().launch(adventure())
        host.until(2000) { false }
        println(host.describe())
        host.screenshot(java.io.File("target/cya1.png"))
        host.until(4000) { false }
        println(host.describe())
        host.screenshot(java.io.File("target/cya2.png"))
        host.until(20000) { backend.calls("complete_choose_adventure").isNotEmpty() }
        host.until(3000) { false }
        println(host.describe())
        host.screenshot(java.io.File("target/cya3.png"))
        println(backend.calls.map { it.method + " " + it.body })
    }
}
