/*
 * Tests the vocabulary screen: playing, speaking and scoring each word, the summary it ends on,
 * reopening a graded vocabulary, closing through the confirm sheet, and a locked vocabulary. Each
 * test seeds a fresh backend, sets the phrase the speech helper will hear and launches
 * VocabActivity with the extras built by vocab. Progress is tracked through the recorded
 * save_learning_record and complete_new_content calls. page() reaches the view of the word that is
 * shown now, so its mic button can be tapped.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.stub.LessonHandlers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The vocabulary screen. Nothing in the program starts it (the chapters hold lessons and a
 * conversation only), so each test opens it as the curriculum's vocabulary row would.
 */
@RunWith(RobolectricTestRunner::class)
class VocabActivityTest {
    /**
     * A getter, so each use returns the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The vocabulary as a curriculum row hands it on: its unit, subject and content positions and its id. */
    private fun vocab(contentId: Long) = Intent(app, VocabActivity::class.java)
        .putExtra("unitIndex", 0).putExtra("subjectIndex", 0).putExtra("contentIndex", 1).putExtra("contentId", contentId)

    /** Speaking plays in real time: waits up to ms for the condition, however long the screen stays still. */
    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView, its first child; the holder at
     * currentItem is the page on screen, and !! fails if that page is not bound.
     */
    private fun page(activity: VocabActivity): View {
        val pager = activity.findViewById<ViewPager2>(R.id.vocab_pager)
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    @Test
    fun eachWordIsPlayedSpokenAndScoredThenTheFinishedVocabularyShowsItsSummary() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("사과")
        // Each word's audio plays (300 ms) before the learner speaks it.
        val urls = listOf("vocab_sagwa.wav", "vocab_keopi.wav", "vocab_kkotjip.wav").map { "${LessonHandlers.mediaUrl}/$it" }
        // Registers each word's URL with a 300 ms length so the shadow player can prepare and play
        // it.
        urls.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(300, 0)) }
        val players = ArrayList<ShadowMediaPlayer>()
        // Collects every shadow player created from here on, so the order of audio sources can be
        // checked at the end.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val host = TestBackend.host().launch(vocab(501))
        val activity = host.current as VocabActivity
        // A lambda, so each call re-reads the recorded calls instead of keeping a snapshot.
        val records = { backend.calls("save_learning_record") }
        host.until(15000) { records().isNotEmpty() }
        // The first word is heard correctly: grade A, with the spoken text saved as the selected
        // value.
        assertEquals(listOf(5011, true, "A", "사과"), records()[0].let { listOf(it.int("wordSeq"), it.bool("corrected"), it.string("resultGrade"), it.string("selectedValue")) })
        // The bottom button stays disabled before the last word.
        assertFalse(activity.findViewById<View>(R.id.vocab_bottom_button).isEnabled)
        // A wrong word brings the mic back; spoken again, it passes.
        host.until(15000) { records().size > 1 }
        // The second word still hears the first word's phrase, so it is saved as wrong, with grade
        // F.
        assertEquals(listOf(5012, false, "F"), records()[1].let { listOf(it.int("wordSeq"), it.bool("corrected"), it.string("resultGrade")) })
        speech.phrase = "커피"
        val mic = page(activity).findViewById<View>(R.id.mic_button)
        host.until(5000) { mic.isShown }
        mic.performClick()
        host.until(15000) { records().size > 2 }
        // The retry is saved as a new record for the same word, now correct.
        assertEquals(listOf(5012, true), records()[2].let { listOf(it.int("wordSeq"), it.bool("corrected")) })
        // Its written form or the way it is said counts for each part of a word.
        speech.phrase = "꽃집"
        host.until(15000) { records().size > 3 }
        assertEquals(listOf(5013, true), records()[3].let { listOf(it.int("wordSeq"), it.bool("corrected")) })
        // Exactly one player with a data source per word, in word order; the retry of the second
        // word added no player.
        assertEquals(urls.map { DataSource.toDataSource(it) }, players.mapNotNull { it.dataSource })
        // On the last word the bottom button finishes: completion, the streak and the summary.
        activity.findViewById<View>(R.id.vocab_bottom_button).performClick()
        host.until(10000) { backend.calls("complete_new_content").isNotEmpty() && host.texts().contains("1 day streak!") }
        // Three of three words correct gives a score of 100 on content record 1.
        assertEquals(listOf(1, 100), backend.calls("complete_new_content").single().let { listOf(it.int("content_record_id"), it.int("score")) })
        assertEquals(true, backend.data.rows("vocab_records").single().get("complete").asBoolean)
        assertTrue(host.texts().contains("3 / 3"))
        val results = activity.findViewById<RecyclerView>(R.id.result_list)
        // The summary lists one row per word, and the first row is the first word.
        assertEquals(3, results.adapter!!.itemCount)
        assertEquals("사과", results.getChildAt(0).findViewById<TextView>(R.id.summary_item_title).text.toString())
    }

    @Test
    fun aGradedVocabularyOpensOnItsSummaryCountingTheWordsAnswered() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        // Seeds saved answers for two of the three words, one passed and one failed.
        for ((word, grade) in listOf(5011 to "A", 5012 to "F")) {
            backend.data.table("vocab_learning_records").add(JsonParser.parseString(
                """{"user_seq": 1, "curriculumContentId": 501, "wordSeq": $word, "resultGrade": "$grade"}""").asJsonObject)
        }
        // The grade extra makes the screen open on its summary instead of the first word.
        val host = TestBackend.host().launch(vocab(501).putExtra("grade", 1))
        host.run { host.current!!.findViewById<View>(R.id.summary_layout).isShown }
        // The count is of words answered (2), not of words passed (1), over the three words.
        assertTrue(host.texts().contains("2 / 3"))
        // Reopening a graded vocabulary sends no streak.
        assertTrue(backend.calls("send_streak").isEmpty())
        val activity = host.current as VocabActivity
        // Two of three is graded as such, not with the top grade.
        assertEquals(activity.getString(R.string.grade_try_again), activity.findViewById<TextView>(R.id.summary_grade).text.toString())
        // Retry loads the words again and starts from the first.
        host.run(maxMs = 600, quietMs = 600)
        activity.findViewById<View>(R.id.summary_retry).performClick()
        // The retry loads the words again, which is the second get_conversation call, and hides
        // the summary.
        host.run { backend.calls("get_conversation").size == 2 && !activity.findViewById<View>(R.id.summary_layout).isShown }
        assertFalse(activity.findViewById<View>(R.id.summary_layout).isShown)
        // After the retry the pager is back on the first word.
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.vocab_pager).currentItem)
    }

    @Test
    fun closingAsksFirstThenLeavesTheCurriculum() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        val host = TestBackend.host().launch(vocab(501))
        val activity = host.current as VocabActivity
        host.run(maxMs = 1000, quietMs = 1000)
        val out = ArrayList<CurriculumOutEventBus>()
        // An anonymous subscriber on the default EventBus collects the curriculum-out events sent
        // while closing.
        val listener = object { @Subscribe fun on(event: CurriculumOutEventBus) { out.add(event) } }
        EventBus.getDefault().register(listener)
        activity.findViewById<View>(R.id.vocab_close).performClick()
        host.run { host.texts().contains(activity.getString(R.string.finish_dialog_title)) }
        // The sheet's second button confirms leaving.
        host.dialogs().last().findViewById<View>(R.id.two_sheet_second).performClick()
        host.run { activity.isFinishing }
        // Unregistered before the assertion, so the default bus does not keep this listener after
        // the test.
        EventBus.getDefault().unregister(listener)
        // Leaving sends exactly one event, with false.
        assertEquals(listOf(CurriculumOutEventBus(false)), out)
    }

    @Test
    fun aLockedVocabularyStaysLockedForAFreeUser() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        val host = TestBackend.host().launch(vocab(502))
        host.run { backend.calls("get_conversation").isNotEmpty() }
        // Lets the screen settle for 1 s after loading, so the word would have shown by now had it
        // opened.
        host.run(maxMs = 1000, quietMs = 1000)
        assertFalse(host.texts().contains("이름"))
        // No vocabulary record is created for a locked vocabulary.
        assertTrue(backend.data.rows("vocab_records").isEmpty())
    }
}
