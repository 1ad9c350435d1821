package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.stub.LessonHandlers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The practice screen. Nothing in the program starts it, so the test opens it with the content id it reads. */
@RunWith(RobolectricTestRunner::class)
class PracticeActivityTest {
    /**
     * Read on each use, so it is the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Speaking and the countdown play in real time: waits up to ms for the condition. */
    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    /** A tap after the screen's 500 ms between two accepted taps. */
    private fun AppHost.tap(view: View) = until(600) { false }.also { view.performClick() }

    @Test
    fun theGroupsArePractisedStageByStageInTheirOrderAndTheSummaryShowsTheirScores() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("사과 커피 꽃집 주세요")
        val urls = listOf("vocab_sagwa.wav", "vocab_kkotjip.wav", "vocab_keopi.wav", "vocab_ireum.wav").map { "${LessonHandlers.mediaUrl}/$it" }
        // Each sound gets a 300 ms duration with no preparation delay, so playback finishes within
        // the waits below.
        urls.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(300, 0)) }
        val players = ArrayList<ShadowMediaPlayer>()
        // Collects every player so the sources can be checked in creation order.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        // Content 601 holds the groups with seq 6011 to 6014.
        val host = TestBackend.host().launch(Intent(app, PracticeActivity::class.java).putExtra("contentId", 601L))
        val activity = host.current as PracticeActivity
        val words = activity.findViewById<TextView>(R.id.practice_words)
        val cards = activity.findViewById<LinearLayout>(R.id.practice_cards)
        val next = activity.findViewById<View>(R.id.practice_next)
        val scored = { score: Int -> activity.findViewById<TextView>(R.id.practice_message).text.toString() == activity.getString(R.string.practice_score, score) }
        // Stage one opens on its group of order 1, its words in text order; all are heard.
        host.until(15000) { scored(100) }
        assertEquals("사과 커피", words.text.toString())
        // Next counts 3-2-1 to the stage's next group.
        host.tap(next)
        // During the 3-2-1 countdown the previous group's words stay on screen.
        host.until(2500) { false }
        assertEquals("사과 커피", words.text.toString())
        host.until(15000) { scored(100) }
        assertEquals("꽃집", words.text.toString())
        // The stage's last group goes on to stage two at once: its words as cards; one is not heard.
        host.tap(next)
        host.until(20000) { scored(50) }
        // The cards come in a different order from the group's text, "커피 이름", which the summary
        // shows.
        assertEquals(listOf("이름", "커피"), (0 until cards.childCount).map { (cards.getChildAt(it) as TextView).text.toString() })
        host.tap(next)
        host.until(15000) { scored(100) }
        assertEquals("사과 주세요", words.text.toString())
        assertEquals(urls.map { DataSource.toDataSource(it) }, players.mapNotNull { it.dataSource })
        // The last group: the results. The score is saved, then the summary lists each group with its grade.
        host.tap(next)
        val results = activity.findViewById<RecyclerView>(R.id.result_list)
        host.until(10000) { results.adapter?.itemCount == 4 }
        val saved = backend.calls("save_score_practice").single()
        // (100 + 100 + 50 + 100) / 4 = 87.5, saved as 87.
        assertEquals(87, saved.int("score"))
        assertEquals(listOf(6011L to 100, 6012L to 100, 6013L to 50, 6014L to 100),
            saved.body.getAsJsonArray("groups").map { it.asJsonObject.let { g -> g.get("seq").asLong to g.get("score").asInt } })
        // Three of the four groups scored 100, and the summary shows 3 / 4.
        assertTrue(host.texts().contains("3 / 4"))
        // Rows are bound by hand, so the check does not depend on the list laying them out. The
        // group that scored 50 gets curriculum_0.
        assertEquals(listOf("사과 커피" to R.drawable.curriculum_100, "꽃집" to R.drawable.curriculum_100, "커피 이름" to R.drawable.curriculum_0, "사과 주세요" to R.drawable.curriculum_100),
            (0 until 4).map { results.adapter!!.run { createViewHolder(results, 0).also { holder -> bindViewHolder(holder, it) } }.itemView }.map { row ->
                row.findViewById<TextView>(R.id.summary_item_title).text.toString() to
                    shadowOf(row.findViewById<ImageView>(R.id.summary_item_score).drawable).createdFromResId
            })
    }
}
