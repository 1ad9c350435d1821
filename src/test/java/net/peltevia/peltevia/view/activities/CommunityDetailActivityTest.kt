/*
 * Runs the community detail screen under Robolectric against a fresh TestBackend. It checks
 * loading, commenting, replying with a mention, likes, sharing and a missing post, both on screen
 * and in the backend's calls and rows. Each test opens the screen through open, which signs a user
 * in and waits for the first load. The top-level helpers find shown views by their text, type into
 * editors, and let 600 ms pass so back-to-back taps are not dropped.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Signs the stand-in's user Mina (user_seq 1) in, with a token the stand-in issued. */
fun signInMina(backend: BackendServer) {
    // Writes into the UserShareds the app reads, so the launched screen starts already signed in.
    val shareds = UserShareds.getInstance(RuntimeEnvironment.getApplication())
    shareds.setToken(backend.data.issueToken(1))
    shareds.setMeData(MeData(userSeq = 1, name = "Mina"))
}

fun postIntent(id: Long): Intent = Intent(RuntimeEnvironment.getApplication(), CommunityDetailActivity::class.java)
    .putExtra("key_community_id", id)

/** The shown view whose text is text (the first of them in the screen's order, dialogs last). */
fun AppHost.viewWithText(text: String): View {
    // Searches depth first. A hidden view is skipped with its whole subtree, so text inside a
    // hidden layout never matches.
    fun find(view: View): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // current!! fails when no activity is up. The error lists every text on screen, to show what
    // was there instead.
    return (listOf(current!!.window.decorView) + dialogs().mapNotNull { it.window?.decorView })
        .firstNotNullOfOrNull { find(it) } ?: throw AssertionError("no view shows \"$text\" in ${texts()}")
}

/** Lets half a second pass, as between two taps of a user (the screens ignore quicker taps). */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

/** Types text into the screen's editor with the given id and lets the app react. */
fun AppHost.type(id: Int, text: String) {
    current!!.findViewById<EditText>(id).setText(text)
    // Allows at most two seconds, so watchers and calls set off by the new text can run before the
    // caller goes on.
    run(maxMs = 2000)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class CommunityDetailActivityTest {
    private fun open(id: Long): Pair<BackendServer, AppHost> {
        val backend = TestBackend.fresh()
        signInMina(backend)
        val host = TestBackend.host().launch(postIntent(id))
        // Waits for both the detail call and the Send button, then settles so the test's first tap
        // is not ignored as too quick.
        host.run { backend.calls("get_community_detail").isNotEmpty() && host.texts().contains("Send") }
        settle()
        return backend to host
    }

    @Test
    fun postOpensWithItsComments() {
        val (_, host) = open(1)
        // "View 1 more replies" shows that one reply of the first comment stays folded.
        assertTrue(host.texts().containsAll(listOf(
            "Jun", "Questions", "How do you remember the difference between 은 and 는? I mix them up all the time.",
            "2 Likes", "3 Comments", "은 comes after a consonant, 는 after a vowel.", "View 1 more replies",
            "Try saying them out loud: the sound decides.",
        )))
    }

    @Test
    fun commentAndReplyWithMentionArePostedAndShown() {
        val (backend, host) = open(1)
        // The editor is looked up once and kept, so later checks read the same view across
        // reloads.
        val editor = host.current!!.findViewById<EditText>(R.id.comment_editor)
        host.type(R.id.comment_editor, "Thanks, both of you!")
        host.viewWithText("Send").performClick()
        // The reload is shown once the old comment rows have animated out.
        val list = host.current!!.findViewById<RecyclerView>(R.id.comment_list)
        // Two detail calls mean the first load plus the reload after posting. The empty editor
        // shows the send finished.
        host.run { backend.calls("get_community_detail").size == 2 && editor.text.isEmpty() && !list.isAnimating }
        assertTrue(host.texts().contains("Thanks, both of you!"))
        // A top-level comment is sent with no reply target.
        assertEquals(null, backend.calls("submit_comment").single().long("reply_comment_id"))

        settle()
        host.viewWithText("Reply").performClick()
        host.run(maxMs = 1000)
        // Reply fills the editor with a mention of the comment's author, followed by a space.
        assertEquals("@Leo ", editor.text.toString())
        host.type(R.id.comment_editor, "@Leo got it")
        settle()
        host.viewWithText("Send").performClick()
        host.run { host.texts().contains("@Leo got it") && editor.text.isEmpty() }
        val reply = backend.calls("submit_comment").last()
        assertEquals(1L, reply.long("reply_comment_id"))
        // The typed mention is sent with the name wrapped in braces. The backend stores the reply
        // as a child of comment 1, carrying the mentioned user's seq.
        assertEquals("@{Leo} got it", reply.string("content"))
        val stored = backend.data.rows("community_comments").last()
        assertEquals(1L, stored.get("parent_index").asLong)
        assertEquals(4L, stored.getAsJsonArray("mentions")[0].asJsonObject.get("user_seq").asLong)
    }

    @Test
    fun likesOnPostAndCommentToggleOnTheStandIn() {
        val (backend, host) = open(1)
        // Counts only likes on post 1, so likes on other posts in the data do not change the
        // numbers.
        fun postLikes() = backend.data.rows("community_post_likes").count { it.get("community_index").asLong == 1L }
        host.current!!.findViewById<View>(R.id.like_view).performClick()
        host.run { host.texts().contains("3 Likes") }
        // The post starts at 2 likes. One tap adds the user's like (3), and the next tap removes
        // it again (2).
        assertEquals(3, postLikes())
        settle()
        host.current!!.findViewById<View>(R.id.like_view).performClick()
        host.run { host.texts().contains("2 Likes") }
        assertEquals(2, postLikes())

        (host.viewWithText("1 Like").parent as View).performClick()
        // The comment's like is tapped through the parent of its "1 Like" label, which takes it
        // from 1 to 2 likes.
        host.run { host.texts().contains("2 Likes") && backend.calls("like_comment").isNotEmpty() }
        assertEquals(2, backend.data.rows("community_comment_likes").count { it.get("comment_index").asLong == 1L })
    }

    @Test
    fun sharingAPostOffersItThroughTheChooserThatReportsThePickedApp() {
        val (_, host) = open(1)
        // More opens the sheet as a dialog. Its Share row leads to the chooser that is recorded in
        // host.external.
        host.viewWithText("More").performClick()
        host.run { host.dialogs().isNotEmpty() }
        host.viewWithText("Share").performClick()
        host.run { host.external.isNotEmpty() }
        val chooser = host.external.single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent, whose text ends with the link of post 1.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://peltevia.app/community/1"))
        // the chooser reports the picked app to MyBroadcastReceiver through an IntentSender
        assertTrue(chooser.extras!!.keySet().any { it.endsWith("INTENT_SENDER") })
    }

    @Test
    fun aPostThatIsGoneShowsTheStandInsError() {
        // Post 99 is not in the backend's data, so the load fails and the error dialog shows the
        // backend's error code text.
        val (_, host) = open(99)
        host.run { host.texts().contains("not.found.record") }
        assertTrue(host.dialogs().isNotEmpty())
    }
}
