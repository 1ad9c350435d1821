package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.TestSpeech
import net.peltevia.peltevia.enums.ReviewType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The review lists, as a screen with the learner's reviews would open them (nothing in the program opens them yet). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ReviewDetailActivityTest {
    /**
     * Read on each use, since Robolectric creates a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Title, row count and review type as the list reads them. An enum is also Serializable, so
     * the cast is what picks the Parcelable overload of putExtra.
     */
    private fun reviews() = Intent(app, ReviewDetailActivity::class.java)
        .putExtra("title", "Expressions").putExtra("count", 25).putExtra("reviewType", ReviewType.EXPRESSION as android.os.Parcelable)

    private fun AppHost.list() = current!!.findViewById<RecyclerView>(R.id.review_list)

    /** The rows' texts, first to last. */
    private fun AppHost.rows() = (0 until (list().adapter?.itemCount ?: 0)).map { position ->
        list().scrollToPosition(position)
        // RecyclerView binds only rows near the viewport, so each row is scrolled in and laid out
        // first. Otherwise findViewHolderForAdapterPosition returns null and the !! throws.
        run(maxMs = 100, quietMs = 50)
        list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.review_title).text.toString()
    }

    @Test
    fun theListPagesSortsAndSavesABookmark() {
        val backend = TestBackend.fresh()
        TestSpeech.signIn(backend)
        val host = TestBackend.host().launch(reviews())
        // The first page holds 20 of the 25 reviews.
        host.run { host.list().adapter?.itemCount == 20 }
        assertEquals("도와주세요", host.rows().first())
        // Scrolling towards the end loads the next page, after the last row shown.
        host.list().scrollBy(0, 10000)
        host.run { host.list().adapter?.itemCount == 25 }
        assertEquals(1005L, backend.calls("get_expression_reviews").last().long("id"))
        assertEquals("커피 주세요", host.rows().last())
        // Oldest first.
        host.tap(host.current!!.findViewById<View>(R.id.review_sort)).run { host.dialogs().isNotEmpty() }
        // A new sort reloads from the first page, so the count drops back from 25 to 20.
        host.tap("Oldest").run { backend.calls("get_expression_reviews").last().string("sort") == "OLDEST" && host.list().adapter?.itemCount == 20 }
        assertEquals(listOf("커피 주세요", "감사합니다"), host.rows().take(2))
        // The first row saved: the server keeps it, and the Saved tab counts it.
        host.list().scrollToPosition(0)
        // Lets the scroll back to the top lay out, so row 0 has a bound holder before its bookmark
        // is tapped.
        host.run(maxMs = 200, quietMs = 100)
        host.tap(host.list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.review_bookmark))
        host.run { host.current!!.findViewById<View>(R.id.review_saved).findViewById<TextView>(R.id.review_tab_count).text == "2" }
        assertEquals(listOf(1001L, 1000L), backend.data.rows("review_bookmarks").map { it.get("id").asLong })
        // Scrolling down hid the tabs' bar; scrolling back up shows it.
        host.list().scrollBy(0, 300)
        host.list().scrollBy(0, -300)
        host.run { host.current!!.findViewById<View>(R.id.review_bottom_bar).isShown }
        host.tap("Saved").run { backend.calls("get_expression_bookmarks").isNotEmpty() && host.list().adapter?.itemCount == 2 }
        assertEquals(listOf("감사합니다", "커피 주세요"), host.rows())
    }

    @Test
    fun aFailedLoadDoesNotStopTheNextOne() {
        val backend = TestBackend.fresh()
        // Not signed in yet: the first page is refused.
        val host = TestBackend.host().launch(reviews())
        host.run { backend.calls("get_expression_reviews").isNotEmpty() }
        // Gives the refused load time to finish before signing in, so the retry is a separate
        // request.
        host.run(maxMs = 500, quietMs = 500)
        TestSpeech.signIn(backend)
        host.tap("All").run { host.list().adapter?.itemCount == 20 }
        // Two requests: the refused one and the retry. The failure left nothing that blocks a
        // later load.
        assertEquals(2, backend.calls("get_expression_reviews").size)
    }
}
