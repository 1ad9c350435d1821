/*
 * Plays conversations end to end under Robolectric. The chapter screen opens the conversation and
 * TestSpeech feeds scripted recognizer results. The tests then check the calls and rows
 * TestBackend receives, the summary tabs, the feedback chain and the EventBus events. Playback
 * runs on timers, so waits use until with a budget for each step. Changing speech.phrase decides
 * what the learner says at the next line, so each change must come after the previous line is
 * logged. Other tests cover retry, a denied microphone, a locked conversation, a script with no
 * learner lines, and partly heard speech.
 */
package net.peltevia.peltevia.view.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.eventbus.ContentFinish
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ConversationActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** What the screens that listen for finished contents hear. */
    class Listener {
        // Events are kept in posting order, for comparison with the expected list.
        val finished = ArrayList<ContentFinish>()

        @Subscribe
        fun onEvent(event: ContentFinish) {
            finished.add(event)
        }
    }

    /** The chapter screen of a chapter, as the home's cards open it; the phone's media volume is up. */
    private fun chapter(seq: String): Intent {
        (app.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager)
            .setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 7, 0)
        // The chapter seq goes in under the key read from R.string.j4.
        return Intent(app, ChapterDetailActivity::class.java).putExtra(app.getString(R.string.j4), seq)
    }

    /** The conversation plays in real time: waits up to ms for the condition, however still the screen stays. */
    private fun AppHost.until(ms: Long, done: () -> Boolean) = run(maxMs = ms, quietMs = ms, done = done)

    /** Opens the chapter's conversation from the chapter screen. */
    private fun AppHost.openConversation(chapter: String, title: String): ConversationActivity {
        // Waits up to 20 s for the chapter screen to show the conversation's title. After the tap
        // it waits up to 5 s for the conversation screen.
        launch(chapter(chapter)).until(20000) { texts().contains(title) }
        tap(title).until(5000) { current is ConversationActivity }
        // The cast fails the test if the conversation screen did not come up in time.
        return current as ConversationActivity
    }

    @Test
    fun aConversationFromTheChapterScreenScoresEachLineAndFinishes() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("커피 주세요")
        // Registered on the default bus before the run, so the finish event posted at the end is
        // caught. It is unregistered below because the default bus outlives the test.
        val listener = Listener().also { EventBus.getDefault().register(it) }
        val host = TestBackend.host()
        host.openConversation("c101", "Meeting a friend")
        // The detail request carries both the chapter's seq and the conversation's seq.
        assertEquals(listOf("c101", "c101-c"), backend.calls("get_conversation_detail").single().let { listOf(it.string("seq_chap"), it.string("seq_conv")) })
        // The intro is typed over the video's start.
        host.until(3000) { host.texts().any { it.startsWith("Mina meets") } }
        // The first line is said and scored.
        host.until(15000) { backend.calls("content_logging").isNotEmpty() }
        // Exactly one log after the first line. The exact phrase scores 100 and counts as a
        // success.
        val first = backend.calls("content_logging").single()
        assertEquals(listOf("c101-c-u1", "1", "true", "100"), listOf("subtitleSeq", "recordHistorySeq", "isSuccess", "score").map { first.body.get(it).asString })
        // The script pager shows the script's rows.
        host.tap("Script").until(1000) { host.texts().any { it.endsWith(" / 6") } }
        // It is on the line just said, the third of the six rows (the intro, then the script's lines).
        assertTrue(host.texts().containsAll(listOf("커피 주세요", "3 / 6")))
        // Set only after the first line is logged. So the first line was scored against the
        // earlier phrase, and the next learner line is scored against this one.
        speech.phrase = "감사합니다"
        host.until(25000) { host.texts().contains("Q1") }
        // The record opened for this run is 1, and its final score is the full 100 because both
        // learner lines were said exactly.
        assertEquals(listOf("1", 100), backend.calls("content_complete").single().let { listOf(it.string("seq_record"), it.int("score")) })
        assertEquals(listOf("c101-c", "CONV"), backend.calls("send_streak").single().let { listOf(it.string("cts_seq"), it.string("cts_type")) })
        // A single event, carrying the kind, the conversation, the chapter and the score.
        assertEquals(listOf(ContentFinish("conv", "c101-c", chapSeq = "c101", score = 100)), listener.finished)
        EventBus.getDefault().unregister(listener)
        // The summary: the lesson lines (those the course teaches), then the whole script.
        host.tap("Q1").until(1000) { host.dialogs().isEmpty() }
        assertTrue(host.texts().containsAll(listOf("Meeting a friend", "Excellent", "1 / 1", "커피 주세요", "Try again")))
        // The lesson-lines tab leaves out the second learner line. Only the full-script tab, at
        // index 1, shows it.
        assertTrue(!host.texts().contains("감사합니다"))
        val activity = host.current!!
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.conv_summary_tabs).getTabAt(1)!!.select()
        host.until(1000) { host.texts().contains("감사합니다") }
        assertTrue(host.texts().containsAll(listOf("안녕! 오랜만이야.", "커피 주세요", "네, 잠시만요.", "감사합니다", "맛있게 드세요.")))
        // Feedback: a rating, then a comment.
        host.tap(activity.findViewById<View>(R.id.conv_summary_feedback)).until(2000) { host.dialogs().isNotEmpty() }
        // The rating dialog's send opens a second dialog: the sheet with a feedback field.
        host.tap(host.dialogs().last().findViewById<View>(R.id.rating_send)).until(2000) { host.dialogs().any { it.findViewById<View>(R.id.feedback_send) != null } }
        val sheet = host.dialogs().last()
        sheet.findViewById<EditText>(R.id.feedback_input).setText("Fun scene")
        host.tap(sheet.findViewById<View>(R.id.feedback_send)).until(3000) { backend.calls("feedback_cts").isNotEmpty() }
        val feedback = backend.data.rows("content_feedback").single().getAsJsonObject("feedback")
        // The stored feedback row keeps the conversation's seq, the typed text and the kind.
        assertEquals(listOf("c101-c", "Fun scene", "conv"), listOf("content_id", "str_cft", "fb_type").map { feedback.get(it).asString })
        // Closed: the chapter screen heard of it and marks its conversation (the last item) done.
        host.tap(activity.findViewById<View>(R.id.conv_summary_close)).until(3000) { host.current is ChapterDetailActivity }
        val controls = host.current!!.findViewById<android.view.ViewGroup>(R.id.V4)
        // The chapter screen shows the conversation as done by selecting the last child of its V4
        // controls.
        assertTrue(controls.getChildAt(controls.childCount - 1).isSelected)
    }

    @Test
    fun retryFromTheSummaryLetsTheLearnerSpeakAgain() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val speech = TestSpeech.say("커피 주세요")
        val host = TestBackend.host()
        host.openConversation("c101", "Meeting a friend")
        host.until(15000) { backend.calls("content_logging").isNotEmpty() }
        speech.phrase = "감사합니다"
        host.until(25000) { host.texts().contains("Q1") }
        host.tap("Q1").until(1000) { host.dialogs().isEmpty() }
        // Retry opens a new record and plays from the start: the first line is the learner's again.
        speech.phrase = "커피 주세요"
        // Retry starts a new run, and the test waits for the Speak prompt on the first line.
        host.tap(host.current!!.findViewById<View>(R.id.conv_summary_retry)).until(10000) { host.texts().contains("Speak") }
        assertTrue(host.texts().contains("커피 주세요"))
        // The first run logged two lines, so a third log is the retried line.
        host.tap("Speak").until(10000) { backend.calls("content_logging").size > 2 }
        // The new run logs under record 2, so retry opened a new record rather than reusing record
        // 1.
        assertEquals(listOf("c101-c-u1", "2", "true"), listOf("subtitleSeq", "recordHistorySeq", "isSuccess").map { backend.calls("content_logging").last().body.get(it).asString })
    }

    @Test
    fun aDeniedMicrophoneIsNotAskedForAgainOnEveryTick() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say("커피 주세요", allowMicrophone = false)
        val host = TestBackend.host()
        val activity = host.openConversation("c101", "Meeting a friend")
        host.until(15000) { shadowOf(activity).lastRequestedPermission != null }
        // Kept so the identity check below can show that no new permission request followed the
        // denial.
        val asked = shadowOf(activity).lastRequestedPermission
        // Delivers the denial directly with request code 1, as the system would after the prompt.
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        host.run(maxMs = 1000, quietMs = 1000)
        // The recorded request is still the very same object after a second of running, so none
        // was made after the denial.
        assertTrue(shadowOf(activity).lastRequestedPermission === asked)
    }

    @Test
    fun aLockedConversationStaysLockedForAFreeUser() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        // The chapter screen offers no locked content: the conversation as another screen would start it.
        chapter("c103")
        // Starts the conversation screen directly with the seq extras, skipping the chapter
        // screen.
        val conversation = Intent(app, ConversationActivity::class.java).putExtra("seq_chap", "c103").putExtra("seq_conv", "c103-c")
        val host = TestBackend.host()
        host.launch(conversation).until(5000) { host.dialogs().isNotEmpty() }
        assertTrue(host.texts().contains("locked.content"))
        // No lesson record is opened for locked content.
        assertTrue(backend.data.rows("lesson_records").isEmpty())
    }

    @Test
    fun aConversationWithoutLinesToSayFinishesWithScoreZero() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        // say(null) makes the recognizer hear nothing.
        TestSpeech.say(null)
        val host = TestBackend.host()
        host.openConversation("c102", "At the party")
        host.until(30000) { backend.calls("content_complete").isNotEmpty() }
        // With no line scored, the completion score is 0, and host.crashes shows that nothing
        // threw on the way.
        assertEquals(0, backend.calls("content_complete").single().int("score"))
        assertTrue(host.crashes.isEmpty())
    }

    @Test
    fun anAttemptIsLoggedWhateverSignsTheRecognizerHeard() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        // The first word is not heard; what came before the second is put down for it as heard.
        TestSpeech.say("(음 주세요")
        val host = TestBackend.host()
        host.openConversation("c101", "Meeting a friend")
        host.until(20000) { backend.calls("content_logging").isNotEmpty() }
        val log = backend.calls("content_logging").single()
        // userKeywords joins the heard words with commas. Only the second of the line's two words
        // matched, so the score is 100 - 100 / 2 = 50, which is not a pass.
        assertEquals(listOf("false", "50", "(음,주세요"), listOf("isSuccess", "score", "userKeywords").map { log.body.get(it).asString })
    }
}
