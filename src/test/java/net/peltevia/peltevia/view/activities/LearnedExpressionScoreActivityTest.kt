/*
 * Opens the learned-scores screen with a type extra and reads the row titles rendered in its
 * learned_list recycler. Rows are seeded into the backend's tables before launch, so the screen's
 * lists include them. Learned expressions are expected lowest score first, and pronunciation lines
 * likewise, with a passed-of-all count.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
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

/** The scores of what the learner learned, as a statistics screen would open them (nothing in the program opens them yet). */
@RunWith(RobolectricTestRunner::class)
class LearnedExpressionScoreActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun scores(type: String) = Intent(app, LearnedExpressionScoreActivity::class.java).putExtra(app.getString(R.string.q4), type)

    /**
     * Reads the given view's text from each attached child of the list; mapNotNull drops rows
     * without that view, so only laid-out rows count.
     */
    private fun AppHost.titles(id: Int) = current!!.findViewById<RecyclerView>(R.id.learned_list).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun theLearnedExpressionsShowTheirScoresLowestFirst() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        // The seeded score of 60 for c102-l1 is expected to put its title, My name is, before the
        // other learned expression.
        backend.data.table("main_results").add(JsonObject().apply {
            addProperty("user_seq", 1); addProperty("content_seq", "c102-l1"); addProperty("score", 60)
        })
        val host = TestBackend.host().launch(scores("LearnedExpression"))
        host.run { host.titles(R.id.statistics_quiz_title).size == 2 }
        assertEquals(listOf("My name is", "Hello"), host.titles(R.id.statistics_quiz_title))
        assertTrue(host.texts().containsAll(listOf(app.getString(R.string.I0), "2")))
    }

    @Test
    fun thePronunciationsShowTheLinesPassedOfAll() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        listOf("c101-c-u1" to 100, "c101-c-u2" to 40).forEach { (line, score) ->
            backend.data.table("content_logs").add(JsonObject().apply {
                addProperty("user_seq", 1); addProperty("contentType", "CONVERSATION"); addProperty("subtitleSeq", line)
                addProperty("keywords", line); addProperty("score", score)
            })
        }
        // With the log scored 40 expected before the one scored 100, the screen should also show 1
        // / 2 and 50 given the extras passed here.
        val host = TestBackend.host().launch(scores("LearnedPronunciation").putExtra(app.getString(R.string.i4), 2).putExtra(app.getString(R.string.t2), 1))
        host.run { host.titles(R.id.statistics_title).size == 2 }
        assertEquals(listOf("c101-c-u2", "c101-c-u1"), host.titles(R.id.statistics_title))
        assertTrue(host.texts().containsAll(listOf(app.getString(R.string.N2), "1 / 2", "50")))
    }
}
