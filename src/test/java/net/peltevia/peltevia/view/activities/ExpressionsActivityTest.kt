/*
 * Checks the unit list screen in two ways. In the first, it is reached from the home's branded tab
 * and its view-all action after a sign-in link, and a lesson opened from it is expected to log one
 * successful content result scored 100. In the second, it is opened directly with three built
 * units. The free and unlocked units open straight away, and the locked one is expected to ask for
 * a key, call use_key, add an unlock row and then open.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.modelKt.StoryConversationData
import net.peltevia.peltevia.modelKt.StoryLessonData
import net.peltevia.peltevia.modelKt.StoryUnitData
import net.peltevia.peltevia.view.dialog.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ExpressionsActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a unit with one conversation and one uncleared lesson, deriving the conversation from
     * the chapter: c201 gives seq c201-c and name Scene c201.
     */
    private fun unit(chapter: String, type: String, locked: Boolean, lesson: String, title: String) = StoryUnitData(
        seq = chapter, type = type, locked = locked, price = 1, lessonCount = 1,
        conversations = arrayListOf(StoryConversationData(seq = "$chapter-c", name = "Scene $chapter")),
        lessons = arrayListOf(StoryLessonData(seq = lesson, chapterSeq = chapter, title = title, isCleared = false)),
    )

    /** "View all" of a story's units, as the unit list (UnitAdapter) opens it. */
    private fun viewAll() = Intent(app, ExpressionsActivity::class.java)
        .putExtra(app.getString(R.string.G0), arrayListOf(
            unit("c201", "FREE", false, "c201-l1", "Ordering coffee"),
            unit("c102", "OPEN_KEY", false, "c102-l1", "My name is"),
            unit("c103", "OPEN_KEY", true, "c103-l1", "What is your name?"),
        ))
        .putExtra(app.getString(R.string.A2), 0)

    @Test
    fun viewAllOfABrandedStorysUnitShowsItsUnitsAndItsLessonIsSpoken() {
        val backend = TestBackend.fresh()
        TestSpeech.say("도서관이 어디예요")
        // Starts from a VIEW intent on the sign-in link instead of a screen intent, so the home is
        // reached through the link; the long waits cover real-time loading.
        val host = TestBackend.host().launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(TestBackend.SIGN_IN_LINK)))
        host.run(maxMs = 60000, quietMs = 60000) { host.current is MainActivity && host.texts().contains("Saying hello") }
        // Clicks the branded tab directly, without the tap helper's pause and enabled check.
        host.current!!.findViewById<android.view.View>(R.id.bottom_branded).performClick()
        host.run(maxMs = 30000, quietMs = 30000) { host.texts().contains("Where is the library?") }
        // The branded dialog has to be closed before the view-all action can be tapped.
        host.tap(app.getString(R.string.branded_dialog_close)).run { host.dialogs().isEmpty() }
        host.tap(host.current!!.findViewById<android.view.View>(R.id.unit_view_all)).run { host.current is ExpressionsActivity }
        assertTrue(host.texts().containsAll(listOf("1. First day", "Where is the library?", "2. The club fair")))
        // The keys the home loaded (1 left), as the confirm of a locked unit shows them.
        assertEquals("1", host.current!!.findViewById<android.widget.TextView>(R.id.expressions_key_text).text.toString())
        host.tap("Where is the library?").run { host.current is LessonActivity }
        host.run(maxMs = 25000, quietMs = 25000) { backend.calls("content_logging").isNotEmpty() }
        assertEquals(listOf(true, 100), backend.calls("content_logging").single().let { listOf(it.bool("isSuccess"), it.int("score")) })
        // Finishing the lesson and idling briefly lets it wind down before the test ends.
        host.current!!.finish()
        host.run(maxMs = 200, quietMs = 200)
    }

    @Test
    fun aLessonOpensInAFreeOrUnlockedUnitAndALockedOneAsksForAKey() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        TestSpeech.say(null)
        val host = TestBackend.host().launch(viewAll())
        host.run { host.texts().contains("What is your name?") }
        host.tap("Ordering coffee").run { host.current is LessonActivity }
        // The lesson screen receives the unit's chapter and lesson seqs as the seq_chap and
        // seq_less extras.
        assertEquals(listOf("c201", "c201-l1"), host.current!!.intent.let { listOf(it.getStringExtra("seq_chap"), it.getStringExtra("seq_less")) })
        host.current!!.finish()
        host.run { host.current is ExpressionsActivity }
        host.tap("My name is").run { host.current is LessonActivity }
        host.current!!.finish()
        host.run { host.current is ExpressionsActivity }
        // The locked unit: a key, asked for first; with the key spent the unit opens.
        host.tap("What is your name?").run { host.dialogs().any { it is AlertDialog } }
        // The confirm dialog opens over the unit list; no lesson starts before the key is spent.
        assertTrue(host.current is ExpressionsActivity)
        host.tap(app.getString(R.string.key_dialog_confirm)).run { backend.calls("use_key").isNotEmpty() }
        // Idles up to 3 s so the unlock can be applied before the same unit is tapped again.
        host.run(maxMs = 3000, quietMs = 1000)
        assertEquals(listOf("c103", "CHAPTER"), backend.calls("use_key").single().let { listOf(it.string("content_id"), it.string("type")) })
        assertTrue(backend.data.rows("main_unlocks").any { it.get("chapter_seq").asString == "c103" })
        host.tap("What is your name?").run { host.current is LessonActivity }
        assertEquals("c103-l1", host.current!!.intent.getStringExtra("seq_less"))
    }
}
