/*
 * Robolectric tests that open the settings notice list and FAQ from MyPage against a fresh
 * TestBackend, drive them by tapping, and then check the screens and the requests the backend
 * recorded. The notice test checks the page numbers and language sent for the paged list, and
 * which notice_seq the detail screen asks for. The FAQ test checks that picking a category narrows
 * the questions shown.
 */
package net.peltevia.peltevia.view.settings

import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.view.activities.settings.FAQActivity
import net.peltevia.peltevia.view.activities.settings.NoticeActivity
import net.peltevia.peltevia.view.activities.settings.NoticeDetailActivity
import net.peltevia.peltevia.view.settings.MyPage.tap
import net.peltevia.peltevia.view.settings.MyPage.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend and
     * host, and recorded calls never carry over between tests.
     */
    private val backend = TestBackend.fresh()
    private val host = MyPage.open(backend)

    @Test
    fun noticesComePageByPageInTheAppsLanguageAndOpenTheirPage() {
        host.tap(R.id.setting_item_16) { host.current is NoticeActivity && backend.calls("get_notice_list").isNotEmpty() }.run()
        val recycler = host.current!!.findViewById<RecyclerView>(R.id.notice_list)
        // The first page holds 20 notices. Position 19 is the last of them, and scrolling there is
        // what asks for page 2.
        assertEquals(20, recycler.adapter!!.itemCount)
        recycler.smoothScrollToPosition(19)
        host.run { recycler.adapter!!.itemCount > 20 }
        // 23 - 20 = 3: the second page brings three more notices.
        assertEquals(23, recycler.adapter!!.itemCount)
        // Exactly two requests were made, for pages 1 then 2, so scrolling to the end asked for
        // each page once.
        assertEquals(listOf(1, 2), backend.calls("get_notice_list").map { it.int("page") })
        assertTrue(backend.calls("get_notice_list").all { it.string("language") == "EN" })

        recycler.scrollToPosition(0)
        host.run()
        host.tapText("New lessons for beginners") {
            host.current is NoticeDetailActivity && host.texts().contains("New lessons for beginners")
        }
        // single() also fails if the detail screen asked more than once; the id is sent as the
        // string "100".
        assertEquals("100", backend.calls("get_notice_detail").single().string("notice_seq"))
    }

    @Test
    fun faqIsFilteredByTheCategoryPickedAndOpensItsPage() {
        host.tap(R.id.setting_item_17) { host.current is FAQActivity && host.texts().contains("How do I see my purchases?") }
        // The category choices ("All" and three more) and an Account question are shown together
        // before any category is picked.
        assertTrue(host.texts().containsAll(listOf("All", "Account", "Lessons", "Payment", "How do I change my user name?")))
        host.tapText("Payment")
        assertTrue(host.texts().contains("How do I see my purchases?"))
        // After picking Payment, the Account question is gone, so the list is filtered and not
        // just reordered.
        assertFalse(host.texts().contains("How do I change my user name?"))
        host.tapText("How do I see my purchases?") { host.current is NoticeDetailActivity && host.texts().contains("How do I see my purchases?") }
        assertEquals("204", backend.calls("get_notice_detail").single().string("notice_seq"))
    }
}
