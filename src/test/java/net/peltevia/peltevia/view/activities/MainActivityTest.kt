package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.host.AppHost
import net.peltevia.peltevia.TestBackend
import net.peltevia.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MainActivityTest {
    private lateinit var backend: BackendServer

    /** Signs the seeded user in through the sign-in link and waits for the home's chapter cards. */
    private fun home(): AppHost {
        val host = TestBackend.host().launch(Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.SIGN_IN_LINK)))
        return host.run { host.texts().contains("Saying hello") }
    }

    /** Taps the list row (or view) that shows this text. */
    private fun AppHost.tap(text: String) {
        val view = find(current!!.window.decorView, text) ?: error("no view shows $text: ${texts()}")
        var target: View = view
        while (target.parent !is RecyclerView && target.parent is View && !target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun homeShowsTheCurrentUnitItsCardsAndTheKeys() {
        backend = TestBackend.fresh()
        val host = home()
        assertTrue(host.current is MainActivity)
        assertTrue(host.texts().containsAll(listOf("Unit 1\nGreetings", "Saying hello", "Introducing yourself", "Studying", "1 keys left to unlock a chapter")))
    }

    @Test
    fun anotherUnitShowsItsChapters() {
        backend = TestBackend.fresh()
        val host = home()
        host.run { host.texts().contains("Unit 2") }.tap("Unit 2")
        host.run { host.texts().contains("Ordering coffee") }
        assertTrue(host.texts().contains("Unit 2\nAt the cafe"))
        assertEquals("u2", backend.calls("get_unit_data").last().string("unit_seq"))
    }
}
