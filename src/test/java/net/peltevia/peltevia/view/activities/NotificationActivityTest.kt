/*
 * Opens the notification inbox for a signed-in user and checks paging and opening a notice. The
 * first page holds 20 items. Scrolling to the last item loads 25 through a second call with cursor
 * 6, and scrolling to item 24 makes no third call. Tapping a notice's row opens the community post
 * it refers to.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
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
class NotificationActivityTest {
    @Test
    fun theInboxListsPagesOnAndOpensThePostOfANotice() {
        val backend = TestBackend.fresh()
        signInMina(backend)
        val host = TestBackend.host().launch(Intent(RuntimeEnvironment.getApplication(), NotificationActivity::class.java))
        host.run { host.texts().contains("Sora liked your post.") }
        val list = host.current!!.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(20, list.adapter!!.itemCount)

        list.scrollToPosition(19)
        host.run { list.adapter!!.itemCount == 25 }
        // The first request has no cursor and the second asks from cursor 6.
        assertEquals(listOf(null, 6L), backend.calls("get_notification_list").map { it.long("cursor") })
        list.scrollToPosition(24)
        host.run(maxMs = 1500)
        assertEquals(2, backend.calls("get_notification_list").size)

        list.scrollToPosition(0)
        host.run(maxMs = 1000)
        settle()
        (host.viewWithText("Sora liked your post.").parent as android.view.View).performClick()
        host.run { host.current is CommunityDetailActivity && host.texts().contains("Congratulations!") }
        assertTrue(host.texts().contains("Day 12 of my streak! Today I finished the cafe chapter."))
    }
}
