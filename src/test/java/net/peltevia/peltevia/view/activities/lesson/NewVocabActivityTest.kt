package net.peltevia.peltevia.view.activities.lesson

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.databinding.ViewVocabCBinding
import net.peltevia.peltevia.databinding.ViewVocabDBinding
import net.peltevia.stub.LessonHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The vocabulary in exercises. Nothing in the program starts it, so the test opens it as a
 * curriculum row would, with the content's positions and id.
 */
@RunWith(RobolectricTestRunner::class)
class NewVocabActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    @Test
    fun eachCardIsSpokenEachExerciseTakesItsAnswerThenTheSummaryShowsTheScore() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("사과")
        listOf("vocab_sagwa.wav", "vocab_keopi.wav", "vocab_kkotjip.wav").forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${LessonHandlers.mediaUrl}/$it"), ShadowMediaPlayer.MediaInfo(300, 0))
        }
        val host = TestBackend.host().launch(Intent(app, NewVocabActivity::class.java)
            .putExtra("unitIndex", 0).putExtra("subjectIndex", 0).putExtra("contentIndex", 2).putExtra("contentId", 503L))
        val activity = host.current as NewVocabActivity
        // Only this content's answers (a screen of an earlier test may still be listening).
        val records = { backend.calls("save_learning_record").filter { it.int("curriculumContentId") == 503 } }
        val record = { i: Int -> records()[i].let { listOf(it.int("wordSeq"), it.string("exerciseType"), it.bool("corrected")) } }
        // The cards: each word said in turn turns the stack.
        host.until(15000) { records().size == 1 }
        speech.phrase = "커피"
        host.until(15000) { records().size == 2 }
        speech.phrase = "꽃집"
        host.until(15000) { records().size == 3 }
        assertEquals(listOf(listOf(5031, "A", true), listOf(5032, "A", true), listOf(5033, "A", true)), (0..2).map(record))
        val start = activity.findViewById<View>(R.id.actionButton)
        host.until(5000) { start.isShown }
        // B: after the word's audio the learner says one of the two items.
        speech.phrase = "사과"
        start.performClick()
        host.until(15000) { records().size == 4 }
        assertEquals(listOf(5031, "B", true), record(3))
        // C: a tapped card that is not the word is wrong.
        host.until(5000) { activity.contentBinding is ViewVocabCBinding }
        speech.phrase = "꽃집"
        (activity.contentBinding as ViewVocabCBinding).choice0.choiceCard.performClick()
        host.until(5000) { records().size == 5 }
        assertEquals(listOf(5032, "C", false), record(4))
        // D: the spoken answer fills the answer box.
        host.until(15000) { records().size == 6 }
        assertEquals(listOf(5033, "D", true), record(5))
        assertEquals("꽃집", (activity.contentBinding as ViewVocabDBinding).answerText.text.toString())
        // The last answer finishes: completion with the score, then the summary.
        host.until(15000) { activity.findViewById<View>(R.id.summary_retry).isShown }
        assertEquals(66, backend.calls("complete_new_content").single().int("score"))
        assertTrue(host.texts().contains("2 / 3"))
        assertTrue(host.texts().contains(activity.getString(R.string.grade_try_again)))
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.result_list).adapter!!.itemCount)
    }
}
