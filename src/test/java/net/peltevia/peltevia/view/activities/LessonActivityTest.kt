/*
 * Drives the lesson screen end to end under Robolectric. Each test seeds a fresh backend, signs
 * the speech helper in with the phrase the app will hear, opens the chapter or lesson screen
 * through an AppHost, and runs the main looper until a recorded backend call or an on-screen text
 * shows that the step is done. Assertions read fields of the recorded requests
 * (get_lesson_content, content_logging, content_complete) and the activity's data-bound views.
 * Tests that change speech.phrase mid-run depend on the order of assignments and waits, because
 * each line hears whatever phrase is set when its turn comes.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonArray
import net.peltevia.peltevia.databinding.ActivityChapterDetailBinding
import android.content.pm.PackageManager
import android.view.View
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.util.getScoreGrade
import net.peltevia.peltevia.view.dialog.LightDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LessonActivityTest {
    /**
     * A getter rather than a stored value, so each use returns the application of the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Null until open runs; the safe calls in closeLesson then do nothing.
     */
    private var host: AppHost? = null

    /** Starts the app from the intent; the lesson is closed after the test, so its player and microphone stop. */
    private fun open(intent: Intent) = TestBackend.host().launch(intent).also { host = it }

    /**
     * Finishing the current screen and then running for 200 ms lets the lesson's teardown run
     * inside this test, not in the next one.
     */
    @After
    fun closeLesson() {
        host?.current?.finish()
        host?.run(maxMs = 200, quietMs = 200)
    }

    /** The lesson as the chapter screen starts it (ChapterDetailActivity's extras). */
    private fun lesson(seq: String, chapter: String) = Intent(app, LessonActivity::class.java)
        .putExtra("seq_chap", chapter).putExtra("seq_conv", seq).putExtra("seq_less", seq)

    /** The lesson plays in real time: waits up to ms for the condition, however long the screen stays still. */
    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    @Test
    fun aLessonOpensFromTheChapterScreenAndEachLineIsScored() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("안녕하세요 만나서 반갑습니다")
        // The chapter screen as the home's card opens it.
        val host = open(Intent(app, ChapterDetailActivity::class.java).putExtra(app.getString(R.string.j4), "c101"))
        // Chained waits: run until the chapter shows the "Hello" row, tap it, then run until the
        // lesson is the current screen, so the cast below cannot meet the chapter screen.
        host.run { host.texts().contains("Hello") }.tap("Hello").run { host.current is LessonActivity }
        val activity = host.current as LessonActivity
        // The first content_logging call marks the first line as scored; until then no score
        // fields exist to check.
        host.until(20000) { backend.calls("content_logging").isNotEmpty() }
        // single() also asserts that opening the lesson fetched its content exactly once.
        val opened = backend.calls("get_lesson_content").single()
        // Opening chapter c101 from its card starts its first lesson, c101-l1.
        assertEquals(listOf("c101", "c101-l1"), listOf(opened.string("seq_chap"), opened.string("seq_less")))
        // The isSuccess list and the score list are joined, so one call gives [true, 100]; a
        // second call would give four items and fail, so this also checks that only one line is
        // scored so far.
        assertEquals(listOf(true, 100), backend.calls("content_logging").map { it.bool("isSuccess") } + backend.calls("content_logging").map { it.int("score") })
        assertEquals(View.VISIBLE, activity.binding.scoreGrade.visibility)
        // The shown grade is compared with the same getScoreGrade mapping for a score of 100, not
        // with a fixed string.
        assertEquals(getScoreGrade(activity, 100), activity.binding.scoreGrade.text.toString())
        // The question line: a wrong answer fails and offers retry and next.
        speech.phrase = "고맙습니다"
        // The question line is the second content_logging call; up to 30 s are allowed because the
        // lesson plays in real time.
        host.until(30000) { backend.calls("content_logging").size > 1 }
        // Earlier results stay in order: the first line passed, and the question line failed with
        // the new phrase.
        assertEquals(listOf(true, false), backend.calls("content_logging").map { it.bool("isSuccess") })
        assertEquals(View.VISIBLE, activity.binding.resultRetryButton.visibility)
        assertEquals(View.VISIBLE, activity.binding.resultNextButton.visibility)
    }

    @Test
    fun aFailedLineIsRetriedAndThenPasses() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        // Two of the line's three words: 100 - 100 / 3 = 67, under the pass score of 70.
        val speech = TestSpeech.say("안녕하세요 반갑습니다")
        // Opens the lesson directly, with the extras the chapter screen would pass.
        val host = open(lesson("c101-l1", "c101"))
        host.until(25000) { backend.calls("content_logging").isNotEmpty() }
        // single() proves that only the first attempt has been logged, with a score below the pass
        // mark.
        assertEquals(listOf(false, 67), backend.calls("content_logging").single().let { listOf(it.bool("isSuccess"), it.int("score")) })
        val activity = host.current as LessonActivity
        // What was heard shows once, though the stand-in's answer was final and the line unfinished.
        assertEquals("안녕하세요 반갑습니다", activity.binding.sttText.text.toString())
        // The retry button appears only after the failed result is shown, so the tap below waits
        // for it.
        host.until(2000) { activity.binding.resultRetryButton.visibility == View.VISIBLE }
        // A spoken form of the third word counts as the word.
        speech.phrase = "안녕하세요 만나서 반갑슴니다"
        // The retry replays the same line, and the new phrase is scored as a second
        // content_logging call.
        host.tap(activity.binding.resultRetryButton).until(20000) { backend.calls("content_logging").size > 1 }
        // last() is the retry's record; the first, failed record stays at index 0.
        assertEquals(listOf(true, 100), backend.calls("content_logging").last().let { listOf(it.bool("isSuccess"), it.int("score")) })
    }

    @Test
    fun theControlsDoWhatTheirCodeSays() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("고맙습니다")
        val host = open(lesson("c201-l1", "c201"))
        val activity = host.current as LessonActivity
        val controls = activity.binding.controllerLayout
        // A progress max above zero means that the video's length is known, so the player exists
        // before it is read.
        host.until(15000) { activity.binding.videoProgress.max > 0 }
        // The !! makes the test fail here if the view model or its player is not set yet.
        val player = activity.binding.viewModel!!.player!!
        // One tap sets the same speed on the player and on the label.
        host.tap(controls.speedText)
        assertEquals(listOf(0.95f, "0.95X"), listOf(player.getSpeed(), controls.speedText.text.toString()))
        // Next skips 3 s: into the first line (3–5 s), which then plays from its start.
        host.tap(controls.nextButton)
        assertEquals(3000L, player.getCurrentPosition())
        // Previous skips 3 s back, out of the line's popup.
        host.tap(controls.previousButton)
        // Below 1000 rather than 0, because the player keeps moving between the tap and the read.
        assertTrue(player.getCurrentPosition() < 1000L)
        // The quiz button goes to the question; its hint shows the keyword.
        host.tap(controls.quizButton).until(10000) { activity.binding.showHintButton.isShown }
        host.tap(activity.binding.showHintButton)
        assertEquals(listOf(View.VISIBLE, "감사"), listOf(activity.binding.answerHintQt.visibility, activity.binding.answerHintQt.text.toString()))
        // Replay plays the line again after a failed answer, then comes back to the result at the line's end.
        host.until(25000) { activity.binding.resultRetryButton.visibility == View.VISIBLE }
        // Replay must start playback within 1 s.
        host.tap(activity.binding.replayButton).until(1000) { player.isPlaying() }
        // While replaying, the position lies inside the line's span, 11 s up to 13 s.
        assertTrue(player.getCurrentPosition() in 11000L until 13000L)
        // Playback ends by itself at the line's end, and the replay button comes back.
        host.until(10000) { activity.binding.replayButton.visibility == View.VISIBLE && !player.isPlaying() }
        // The stop lands within 50 ms before 13000, so the check allows 12950 to 13000.
        assertTrue(player.getCurrentPosition() in 12950L..13000L)
    }

    @Test
    fun finishingSendsCompletionShowsTheStreakAndSendsFeedback() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("커피 주세요")
        val host = open(Intent(app, ChapterDetailActivity::class.java).putExtra(app.getString(R.string.j4), "c201"))
        // Waits for the chapter screen's content before its binding is read.
        host.run { host.texts().isNotEmpty() }
        // The chapter binding is kept so that, after the lesson ends, the test can check the
        // chapter screen that stays under it.
        val chapter = DataBindingUtil.findBinding<ActivityChapterDetailBinding>(
            (host.current!!.findViewById<android.view.ViewGroup>(android.R.id.content)).getChildAt(0))!!
        // Launched on top of the chapter screen, so that screen stays in the back stack.
        host.launch(lesson("c201-l1", "c201"))
        host.until(20000) { backend.calls("content_logging").isNotEmpty() }
        // The phrase changes after the first line is logged, so the second line hears the new
        // answer.
        speech.phrase = "감사합니다"
        host.until(40000) { host.texts().contains("1 day streak!") }
        assertEquals(listOf(true, true), backend.calls("content_logging").map { it.bool("isSuccess") })
        // single() checks that the completion is sent once, with record "1" and a full score of
        // 100.
        val complete = backend.calls("content_complete").single()
        assertEquals(listOf("1", 100), listOf(complete.string("seq_record"), complete.int("score")))
        // The backend stores a result row for this lesson, beyond the recorded call.
        assertTrue(backend.data.rows("main_results").any { it.get("content_seq").asString == "c201-l1" })
        // Confirming dismisses the streak dialog; the run waits until no dialog is left.
        host.tap(app.getString(R.string.confirm)).run { host.dialogs().isEmpty() }
        assertTrue(host.texts().contains(getScoreGrade(host.current!!, 100)))
        host.tap(host.current!!.findViewById<View>(R.id.summary_feedback)).run { host.dialogs().isNotEmpty() }
        // Sending the rating must open the feedback sheet, which is the dialog that has a
        // feedback_send view.
        host.tap(host.dialogs().last().findViewById<View>(R.id.rating_send)).run { host.dialogs().any { it.findViewById<View>(R.id.feedback_send) != null } }
        val sheet = host.dialogs().last()
        sheet.findViewById<android.widget.EditText>(R.id.feedback_input).setText("Clear video")
        // The free text is sent as a feedback_cts call, and its text is stored under
        // feedback.str_cft.
        host.tap(sheet.findViewById<View>(R.id.feedback_send)).run { backend.calls("feedback_cts").isNotEmpty() }
        assertEquals("Clear video", backend.data.rows("content_feedback").single().getAsJsonObject("feedback").get("str_cft").asString)
        assertEquals(app.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast())
        // The chapter screen under it marks the lesson done.
        assertTrue(chapter.infoLayout.getChildAt(0).isSelected)
    }

    @Test
    fun aLessonWithoutPopupsFinishesWithScoreZero() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        // An empty popups array gives the lesson no lines to answer, so nothing is scored before
        // completion.
        backend.data.rows("lesson_contents").first { it.get("seq").asString == "c201-l1" }.add("popups", JsonArray())
        val host = open(lesson("c201-l1", "c201"))
        // The completion ends with the streak's reply; the lesson closes only after it.
        host.until(40000) { host.texts().contains("1 day streak!") }
        // With no lines scored, the completion carries a score of 0.
        assertEquals(0, backend.calls("content_complete").single().int("score"))
        // The run also has to finish without any crash in the app.
        assertTrue(host.crashes.isEmpty())
    }

    @Test
    fun leavingAsksThroughTheQuitSheet() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        val host = open(lesson("c201-l1", "c201"))
        // Lets the lesson settle for 3 s so that the back press reaches a running screen.
        host.run(maxMs = 3000, quietMs = 3000)
        val activity = host.current as LessonActivity
        activity.onBackPressedDispatcher.onBackPressed()
        host.run(maxMs = 1000, quietMs = 1000)
        assertTrue(host.texts().contains(activity.getString(R.string.quit_dialog_title)))
        // The back press only asks; the activity is not finishing.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun deniedMicrophoneShowsTheSettingsDialog() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        // The microphone is refused, so the lesson has to request the permission.
        TestSpeech.say("커피 주세요", allowMicrophone = false)
        val host = open(lesson("c201-l1", "c201"))
        val activity = host.current as LessonActivity
        // Waits until the lesson has actually asked for a permission before the reply is sent.
        host.until(10000) { shadowOf(activity).lastRequestedPermission != null }
        // The denial is delivered directly, with the request code and the permission that the test
        // expects the lesson to use.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        host.run(maxMs = 500, quietMs = 500)
        // The settings prompt is a LightDialog whose title is the microphone permission text.
        assertTrue(host.dialogs().any { it is LightDialog })
        assertTrue(host.texts().contains(activity.getString(R.string.mic_permission_title)))
    }

    @Test
    fun aLockedLessonStaysLockedForAFreeUser() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val host = open(lesson("c103-l1", "c103"))
        // Stops as soon as a dialog opens, after at most 3 s.
        host.run(maxMs = 3000, quietMs = 1500) { host.dialogs().isNotEmpty() }
        // The raw text locked.content is what the lock dialog shows for this lesson.
        assertTrue(host.texts().contains("locked.content"))
        // No lesson record is created, so the locked lesson never started.
        assertTrue(backend.data.rows("lesson_records").isEmpty())
    }
}
