package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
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
import org.robolectric.annotation.Config

/** The adventure as a unit's adventure entry would start it (nothing in the program starts it yet). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class CYAActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every test starts the same adventure: content 501 in unit bu1.
     */
    private fun adventure() = Intent(app, CYAActivity::class.java).putExtra("content_id", 501L).putExtra("unit_seq", "bu1")

    /** The videos play in real time: waits up to ms for the condition, however still the screen stays. */
    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    /** Plays the adventure to its summary, past the streak dialog. */
    private fun AppHost.toSummary(): AppHost {
        // Up to 40 s, since the videos before the summary play in real time.
        until(40000) { texts().contains("Q1") }
        // Q1 closes the streak dialog; the summary is reached once no dialog shows.
        return tap("Q1").until(1000) { dialogs().isEmpty() }
    }

    @Test
    fun theSpokenAnswerPicksTheNextVideoAndTheSummaryCountsIt() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        // Said before launch, so the first turn already hears it.
        TestSpeech.say("차 주세요")
        val host = TestBackend.host().launch(adventure())
        host.until(20000) { host.texts().contains("차 여기 있어요.") }
        val next = backend.calls("load_video").single()
        // The passing answer sends the next video, the subtitle it passed on and the current
        // video, in that order here.
        assertEquals(listOf(3L, 121L, 1L), listOf(next.long("next_id"), next.long("pass_condition_subtitle_id"), next.long("current_video_id")))
        host.toSummary()
        // One answer, passed at the first try, scores 100.
        assertEquals(100, backend.calls("complete_choose_adventure").single().int("score"))
        // The streak names this content, 501, with type CYOA.
        assertEquals(listOf("501", "CYOA"), backend.calls("send_streak").single().let { listOf(it.string("cts_seq"), it.string("cts_type")) })
        assertTrue(host.texts().containsAll(listOf("Coffee or tea?", "Excellent", "1 / 1", "차 주세요")))
    }

    @Test
    fun retryFromTheSummaryCountsOnlyTheNewRun() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("커피 주세요")
        val host = TestBackend.host().launch(adventure()).toSummary()
        host.tap(host.current!!.findViewById<View>(R.id.cya_summary_retry))
        // Waits for the second completion, the one from the new run.
        host.until(40000) { backend.calls("complete_choose_adventure").size == 2 }
        // One answer passed in the new run: 100, not the first run's attempt counted with it.
        assertEquals(listOf(100, 100), backend.calls("complete_choose_adventure").map { it.int("score") })
    }

    @Test
    fun afterTheRetriesTheLastAnswersVideoPlaysAndTheTurnCountsAsMissed() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("물 주세요")
        val host = TestBackend.host().launch(adventure())
        // Waits for the first miss to be logged.
        host.until(20000) { backend.calls("choose_adventure_logging").isNotEmpty() }
        // The turn allows one retry: the learner asks to speak again, and misses again.
        host.until(5000) { host.texts().contains(app.getString(R.string.cya_speak_start)) }
        // The second miss ends the retries; the last answer's video still plays, reaching the same
        // reply text as a pass.
        host.tap("Speak").until(20000) { host.texts().contains("차 여기 있어요.") }
        // Both attempts are logged as failures, in order.
        assertEquals(listOf(false, false), backend.calls("choose_adventure_logging").map { it.bool("isSuccess") })
        host.toSummary()
        assertEquals(0, backend.calls("complete_choose_adventure").single().int("score"))
        // No turn passed: 0 / 1, with the try-again grade.
        assertTrue(host.texts().containsAll(listOf("0 / 1", app.getString(R.string.grade_try_again))))
    }
}
