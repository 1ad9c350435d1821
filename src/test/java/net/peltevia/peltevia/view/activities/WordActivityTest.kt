package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.stub.LessonHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The word exercises. Nothing in the program starts the screen, so the test opens it as a
 * vocabulary content would be opened, with its content id.
 */
@RunWith(RobolectricTestRunner::class)
class WordActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun eachExerciseTakesAnAnswerAndShowsWhetherItIsRightThenTheResultsListTheWords() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("꽃집")
        listOf("vocab_sagwa.wav", "vocab_keopi.wav", "vocab_kkotjip.wav").forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${LessonHandlers.mediaUrl}/$it"), ShadowMediaPlayer.MediaInfo(300, 0))
        }
        val host = TestBackend.host().launch(Intent(app, WordActivity::class.java).putExtra("contentId", 504L))
        val activity = host.current as WordActivity
        val submit = activity.findViewById<View>(R.id.word_submit)
        // Taps of the bottom button closer than 500 ms count once.
        val check = { host.run(maxMs = 600, quietMs = 600); submit.performClick() }
        // null while the score is hidden. An answer has been judged only once it shows.
        val result = { activity.findViewById<TextView>(R.id.word_score).takeIf { it.isShown }?.text?.toString() }
        // The words come first; the bottom button starts the exercises from the last one.
        val words = activity.findViewById<View>(R.id.word_wpo).findViewById<ViewPager2>(R.id.m6)
        host.run { words.adapter?.itemCount == 3 }
        assertFalse(submit.isEnabled)
        // The submit button enables only on the last of the 3 word pages, index 2.
        words.currentItem = 2
        host.run { submit.isEnabled }
        check()
        // The 4-choice pick: a wrong choice is told wrong.
        host.run { activity.findViewById<TextView>(R.id.select_choice1).text.isNotEmpty() }
        activity.findViewById<View>(R.id.select_choice1).performClick()
        host.run { submit.isEnabled }
        check()
        host.run { result() != null }
        assertEquals(activity.getString(R.string.word_wrong), result())
        // Tapping again after a result moves on to the next exercise.
        check()
        // The letters: the tiles placed in the answer's order are told right.
        val tiles = activity.findViewById<View>(R.id.word_wd)
        host.run { tiles.isShown && tiles.findViewById<TextView>(R.id.word_letter).text.isNotEmpty() }
        // Tiles are found by their letter, so the taps follow the answer's order wherever each
        // tile sits.
        for (letter in listOf("커", "피")) {
            listOf(R.id.word_tile1, R.id.word_tile2).map { tiles.findViewById<View>(it) }
                .first { it.findViewById<TextView>(R.id.word_letter).text == letter }.performClick()
        }
        host.run { submit.isEnabled }
        check()
        host.run { result() != null }
        assertEquals(activity.getString(R.string.word_correct), result())
        // Speak the word: the word heard (speech stand-in) is told right.
        check()
        val mic = activity.findViewById<View>(R.id.speak_word_button)
        host.run { mic.isShown }
        // The mic hears the phrase set at the start, which is this exercise's word.
        mic.performClick()
        host.run { submit.isEnabled }
        check()
        host.run { result() != null }
        assertEquals(activity.getString(R.string.word_correct), result())
        // The results list every word.
        check()
        val list = activity.findViewById<RecyclerView>(R.id.word_result_list)
        // Waits until all three result rows are laid out, so getChildAt reaches each of them.
        host.run { list.isShown && list.childCount == 3 }
        assertEquals(listOf("사과", "커피", "꽃집"), (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.word_summary_word).text.toString() })
    }
}
