package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LessonActivityTest {
    /** The lesson as the chapter screen starts it. */
    private fun lesson(seq: String) = Intent(RuntimeEnvironment.getApplication(), LessonActivity::class.java)
        .putExtra("seq_chap", "1").putExtra("seq_less", seq)

    @Test
    fun lessonLoadsPlaysAndScoresTheSpokenLine() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("커피 주세요")
        val host = TestBackend.host().launch(lesson("101"))
        host.run(maxMs = 20000, quietMs = 20000) { backend.calls("content_logging").isNotEmpty() }
        assertEquals("101", backend.calls("get_lesson_content").single().string("seq_less"))
        val log = backend.calls("content_logging").single()
        assertEquals(true, log.bool("isSuccess"))
        assertEquals(100, log.int("score"))
        host.run(maxMs = 1000)
        assertTrue(host.texts().contains("Excellent"))
    }
}
