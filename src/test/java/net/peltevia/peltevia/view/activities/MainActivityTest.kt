package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.view.dialog.fragment.EventPopupDialog
import net.peltevia.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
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

    private fun keysUsed() = backend.data.rows("main_users").first().get("used_key_count").asInt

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
        host.tap("Unit 2")
        host.run { host.texts().contains("Ordering coffee") }
        assertTrue(host.texts().contains("Unit 2\nAt the cafe"))
        assertEquals("u2", backend.calls("get_unit_data").last().string("unit_seq"))
    }

    @Test
    fun aLockedChapterIsUnlockedWithAKeyAndItsLessonsOpen() {
        backend = TestBackend.fresh()
        val host = home()
        host.tap("Asking names")
        host.run { host.texts().contains("What is your name?") }
        val chapter = host.current as ChapterDetailActivity
        chapter.findViewById<View>(R.id.chapter_key_button).performClick()
        host.run { host.dialogs().isNotEmpty() }
        host.tap("n6")
        host.run { backend.calls("use_key").isNotEmpty() && keysUsed() == 1 }
        assertEquals("c103", backend.calls("use_key").single().string("content_id"))
        assertEquals(1, keysUsed())
        host.run(maxMs = 3000)
        host.tap("What is your name?")
        host.run { host.current !is ChapterDetailActivity }
        assertEquals(LessonActivity::class.java, host.current!!.javaClass)
    }

    @Test
    fun withNoKeysLeftTheKeyButtonOffersPaymentAndSpendsNothing() {
        backend = TestBackend.fresh()
        backend.data.rows("main_users").first().add("key_count", JsonPrimitive(0))
        val host = home()
        assertTrue(host.texts().contains("No keys left"))
        host.tap("Saying goodbye")
        host.run { host.texts().contains("Goodbye") }
        assertTrue(host.texts().contains("P5"))
        (host.current as ChapterDetailActivity).findViewById<View>(R.id.chapter_key_button).performClick()
        host.run(maxMs = 2000)
        assertTrue(backend.calls("use_key").isEmpty())
        assertTrue(host.dialogs().isEmpty())
    }

    @Test
    fun theServerRefusesAKeyWhenNoneAreLeft() {
        backend = TestBackend.fresh()
        backend.data.rows("main_users").first().add("used_key_count", JsonPrimitive(1))
        val host = home()
        host.tap("Asking names")
        host.run { host.texts().contains("What is your name?") }
        (host.current as ChapterDetailActivity).findViewById<View>(R.id.chapter_key_button).performClick()
        host.run { host.dialogs().isNotEmpty() }
        host.tap("n6")
        host.run(maxMs = 3000)
        assertEquals(1, keysUsed())
        assertTrue(backend.data.rows("main_unlocks").isEmpty())
    }

    @Test
    fun theTabsOpenTheirScreensAndTheBrandedAdOpensItsLink() {
        backend = TestBackend.fresh()
        val host = home()
        val main = host.current as MainActivity
        main.findViewById<View>(R.id.bottom_mypage).performClick()
        host.run(maxMs = 2000)
        assertTrue(main.supportFragmentManager.fragments.any { it is net.peltevia.peltevia.view.fragments.SettingFragmentSub })
        main.findViewById<View>(R.id.bottom_primium).performClick()
        host.run(maxMs = 2000)
        assertTrue(main.supportFragmentManager.fragments.any { it is net.peltevia.peltevia.view.fragments.PremiumFragmentSub })
        main.findViewById<View>(R.id.bottom_branded).performClick()
        host.run { host.texts().contains("Peltevia Studio") }
        host.dialogs().forEach { it.dismiss() }
        host.run(maxMs = 1500)
        main.findViewById<View>(R.id.branded_floating).performClick()
        host.run { host.current is AdWebViewActivity }
        assertEquals("https://peltevia.app/branded/campus-days", host.current!!.intent.getStringExtra("link_url"))
        assertEquals("b1", backend.calls("branded_ad_click").single().string("key"))
    }

    @Test
    fun theEventPopupShowsAndReportsItsButton() {
        backend = TestBackend.fresh()
        backend.data.table("main_event_popups").add(JsonParser.parseString("""
            {"groupName": "spring", "popups": [{"id": 7, "title": "Spring event", "labelName": "NEW", "labelColor": "FFFFFF",
             "labelBackgroundColor": "FF7043", "buttons": [
               {"id": 71, "title": "Watch the story", "colorCode": "FFE0B2", "endColorCode": "FF7043"},
               {"id": 72, "title": "Close", "colorCode": "FFFFFF", "endColorCode": "BDBDBD"}]}]}
        """).asJsonObject)
        val host = home()
        host.run { host.texts().contains("Spring event") }
        host.tap("Watch the story")
        host.run { backend.calls("post_event_button_click").isNotEmpty() }
        assertEquals(71, backend.calls("post_event_button_click").single().int("id"))
        host.run { host.dialogs().none { it.isShowing } }
        assertFalse(host.texts().contains("Spring event"))
    }

    @Test
    fun aNewUserIsWelcomedWithTheSheet() {
        backend = TestBackend.fresh()
        backend.data.rows("users").first().add("is_new_user", JsonPrimitive(true))
        val host = home()
        host.run { host.texts().contains("Welcome, Mina") }
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
