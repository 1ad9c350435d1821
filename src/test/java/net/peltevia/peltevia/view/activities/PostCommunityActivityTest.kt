/*
 * Covers the post editor in three cases: a new post with a category and two pictures, an edit of
 * one's own post from its menu, and a save over a post owned by another user. Results are read
 * from the backend's community_posts rows. A new post is expected at index 4 with category 3 and
 * images stored as PNG data URLs. An edit is expected to change the existing row without a
 * post_community call. The foreign save is expected to show an error dialog and leave the content
 * unchanged.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.File
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PostCommunityActivityTest {
    /**
     * Writes a few bytes to a cache file for the picker to hand back; the upload is later expected
     * as a data:image/png URL.
     */
    private fun picture(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3))
    }

    @Test
    fun aPostWithCategoryAndPicturesIsCreatedOnTheStandIn() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        val host = TestBackend.host().launch(Intent(RuntimeEnvironment.getApplication(), PostCommunityActivity::class.java))
        host.run { host.texts().contains("Free talk") }
        settle()
        (host.viewWithText("Free talk").parent as android.view.View).performClick()
        host.run { host.dialogs().isNotEmpty() }
        host.viewWithText("Study log").performClick()
        host.run(maxMs = 1000)
        host.type(R.id.et_content, "My first week with verbs")
        // Queues both files in the picker stub before the two Add photo clicks below.
        ImagePicker.handedImages.addAll(listOf(picture("a.png"), picture("b.png")))
        repeat(2) {
            settle()
            host.viewWithText("Add photo").performClick()
            host.run(maxMs = 2000)
        }
        settle()
        host.viewWithText("Post").performClick()
        host.run { host.current !is PostCommunityActivity }

        val post = backend.data.rows("community_posts").last()
        // The edit test counts 3 rows, so the new post is expected to be index 4.
        assertEquals(4L, post.get("community_index").asLong)
        assertEquals("My first week with verbs", post.get("content").asString)
        assertEquals("3", post.get("category_id").asString)
        assertEquals(2, post.getAsJsonArray("images").size())
        assertTrue(post.getAsJsonArray("images")[0].asJsonObject.get("image_total_url").asString.startsWith("data:image/png;base64,"))
    }

    @Test
    fun editingFromThePostsMenuChangesThatPost() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        val host = TestBackend.host().launch(postIntent(2))
        host.run { host.texts().contains("Congratulations!") }
        settle()
        host.viewWithText("More").performClick()
        host.run { host.dialogs().isNotEmpty() }
        host.viewWithText("Edit").performClick()
        host.run { host.current is PostCommunityActivity && host.texts().contains("Study log") }
        assertTrue(host.texts().contains("Day 12 of my streak! Today I finished the cafe chapter."))
        host.type(R.id.et_content, "Day 13 of my streak!")
        settle()
        host.viewWithText("Post").performClick()
        host.run { host.current is CommunityDetailActivity && host.texts().contains("Day 13 of my streak!") }

        // No post_community call and a row count still at 3 show that the save changed the
        // existing row and added none.
        assertTrue(backend.calls("post_community").isEmpty())
        assertEquals(3, backend.data.rows("community_posts").size)
        val post = backend.data.rows("community_posts").single { it.get("community_index").asLong == 2L }
        assertEquals("Day 13 of my streak!", post.get("content").asString)
        assertEquals("3", post.get("category_id").asString)
    }

    @Test
    fun anotherUsersPostCannotBeChanged() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        // The key_community_id 1 and key_content extras open the editor on post 1, which the
        // signed-in user does not own.
        val host = TestBackend.host().launch(
            Intent(RuntimeEnvironment.getApplication(), PostCommunityActivity::class.java)
                .putExtra("key_community_id", 1L).putExtra("key_content", "Changed")
        )
        host.run { host.texts().contains("Free talk") }
        settle()
        host.viewWithText("Post").performClick()
        host.run { host.texts().contains("not.owner") }
        assertTrue(host.dialogs().isNotEmpty())
        // Post 1 keeps its stored content.
        assertTrue(backend.data.rows("community_posts")[0].get("content").asString.startsWith("How do you remember"))
    }
}
