/*
 * Covers the home screen: units, chapter cards, keys, the tabs, the branded ad and the start-up
 * popups. home() opens the app through the sign-in link and waits for the first chapter card, and
 * then each test moves by tapping views found by their text. The tap helper searches the newest
 * dialog first, then the activity, climbs to a clickable ancestor and lets 600 ms pass before each
 * click. Tests change backend rows before home() to set up the case, and assert on recorded calls,
 * stored rows and shown texts. The tall screen qualifier makes more of each list laid out, so find
 * can reach rows further down.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.Duration
import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.view.fragments.PremiumFragmentSub
import net.peltevia.peltevia.view.fragments.SettingFragmentSub
import net.peltevia.stub.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class MainActivityTest {
    /**
     * Set at the start of each test, before home() or keysUsed reads it.
     */
    private lateinit var backend: BackendServer

    /** Signs the seeded user in through the sign-in link and waits for the home's chapter cards. */
    private fun home(): AppHost {
        // A VIEW intent carrying the sign-in link starts the app signed in as the seeded user.
        val host = TestBackend.host().launch(Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.SIGN_IN_LINK)))
        // The first test of a run also waits for Robolectric's own start.
        return host.run(maxMs = 60000, quietMs = 60000) { host.texts().contains("Saying hello") }
    }

    /** Runs the app until done holds, however long the stand-in takes to answer (up to 30 s). */
    private fun AppHost.until(done: () -> Boolean) = run(maxMs = 30000, quietMs = 30000, done = done)

    /** Taps the view (or list row) that shows this text, in the newest dialog first. */
    private fun AppHost.tap(text: String) {
        // Dialog windows come first, newest first, then the activity's window; the first view that
        // matches wins. If none matches, the error lists every shown text.
        val view = (dialogs().reversed().mapNotNull { it.window?.decorView } + current!!.window.decorView)
            .firstNotNullOfOrNull { find(it, text) } ?: error("no view shows $text: ${texts()}")
        var target: View = view
        // Climbs from the text to the nearest ancestor that has a click listener, but stops at a
        // direct child of a RecyclerView, where a row takes its taps, or at the root.
        while (target.parent !is RecyclerView && target.parent is View && !target.hasOnClickListeners()) target = target.parent as View
        // A user's tap comes a while after the one before (the app drops taps within 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // performClick runs the click listener directly; no touch events are dispatched.
        target.performClick()
    }

    /**
     * Depth-first, parent before children: returns the first shown TextView whose text is exactly
     * equal; hidden views never match.
     */
    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * The first main_users row holds the seeded user's count of spent keys.
     */
    private fun keysUsed() = backend.data.rows("main_users").first().get("used_key_count").asInt

    @Test
    fun homeShowsTheCurrentUnitItsCardsAndTheKeys() {
        backend = TestBackend.fresh()
        val host = home()
        assertEquals(MainActivity::class.java, host.current?.javaClass)
        // The unit header is one TextView with a line break between the unit number and its name.
        assertTrue(host.texts().containsAll(listOf("Unit 1\nGreetings", "Saying hello", "Introducing yourself", "Studying", "1 keys left to unlock a chapter")))
    }

    @Test
    fun anotherUnitShowsItsChapters() {
        backend = TestBackend.fresh()
        val host = home()
        // Waits for the "Unit 2" tab to be shown before tapping it, since tap fails at once when
        // no view shows the text.
        host.run { host.texts().contains("Unit 2") }.tap("Unit 2")
        host.run { host.texts().contains("Ordering coffee") }
        assertTrue(host.texts().contains("Unit 2\nAt the cafe"))
        // last() is the request made by the tap; the home's own load may have come before it.
        assertEquals("u2", backend.calls("get_unit_data").last().string("unit_seq"))
    }

    @Test
    fun aChapterCardOpensItsLessonsAndConversation() {
        backend = TestBackend.fresh()
        val host = home()
        host.tap("Introducing yourself")
        host.until { host.texts().contains("At the party") }
        // The chapter screen lists the lessons and the chapter's unit label along with the
        // conversation row.
        assertTrue(host.texts().containsAll(listOf("My name is", "Where I am from", "Unit 1-2")))
        host.tap("At the party")
        host.until { host.current !is ChapterDetailActivity }
        assertEquals(ConversationActivity::class.java, host.current!!.javaClass)
        // The conversation row starts ConversationActivity with the chapter's conversation id.
        assertEquals("c102-c", host.current!!.intent.getStringExtra("seq_conv"))
    }

    @Test
    fun aLockedChapterOpensWithAKey() {
        backend = TestBackend.fresh()
        val host = home()
        host.tap("Asking names")
        host.until { host.texts().contains("What is your name?") }
        host.tap("What is your name?")
        // One second is enough for a lesson screen to open if the tap had opened one.
        host.run(maxMs = 1000)
        assertTrue("a locked lesson stays shut", host.current is ChapterDetailActivity)
        // Tapping the text M5 opens the sheet that shows n6.
        host.tap("M5")
        host.until { host.texts().contains("n6") }
        host.tap("n6")
        // The user leaves the app before the reply comes: the screen saves its state.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(host.current!!, Bundle())
        // The unlock sheet closes only after the use_key reply has been handled.
        host.until { host.dialogs().isEmpty() }
        assertEquals("c103", backend.calls("use_key").single().string("content_id"))
        // Spending one key raises the stored used_key_count from 0 to 1.
        assertEquals(1, keysUsed())
        host.tap("What is your name?")
        // After the unlock the same lesson row opens LessonActivity.
        host.until { host.current !is ChapterDetailActivity }
        assertEquals(LessonActivity::class.java, host.current!!.javaClass)
    }

    @Test
    fun theWebsitePopupConfirmedWithNoBrowserLeavesTheAppRunning() {
        backend = TestBackend.fresh()
        val app = RuntimeEnvironment.getApplication()
        // Set before launch, so the website popup shows on this start.
        UserShareds.getInstance(app).setWebsitePopupStatus(3)
        // No app on this device opens a web page.
        shadowOf(app).checkActivities(true)
        val host = home()
        val confirm = app.getString(R.string.website_confirm)
        host.until { host.texts().contains(confirm) }
        host.tap(confirm)
        // Gives the failed page launch 1.5 s to surface as a crash if it were going to.
        host.run(maxMs = 1500)
        assertTrue(host.crashes.toString(), host.crashes.isEmpty())
        // The stored popup status moves from 3 to 7 even though no page could open.
        assertEquals(7, UserShareds.getInstance(app).getWebsitePopupStatus())
    }

    @Test
    fun withNoKeysLeftTheKeyButtonSpendsNothing() {
        backend = TestBackend.fresh()
        // key_count 0 makes the home show that no keys are left.
        backend.data.rows("main_users").first().add("key_count", JsonPrimitive(0))
        val host = home()
        assertTrue(host.texts().toString(), host.texts().contains("No keys left"))
        host.tap("Saying goodbye")
        host.until { host.texts().contains("Goodbye") }
        // The payment page is offered (the premium area's openPaymentPage), not the key sheet.
        host.tap("P5")
        host.run(maxMs = 1500)
        // Neither a use_key call nor a sheet follows the tap.
        assertTrue(backend.calls("use_key").isEmpty())
        assertTrue(host.dialogs().isEmpty())
    }

    @Test
    fun theTabsOpenTheirScreensAndTheBrandedAdOpensItsLink() {
        backend = TestBackend.fresh()
        val host = home()
        val main = host.current as MainActivity
        main.findViewById<View>(R.id.bottom_mypage).performClick()
        // Each tab click commits a fragment transaction, and the 1 s run lets it complete.
        host.run(maxMs = 1000)
        assertTrue(main.supportFragmentManager.fragments.any { it is SettingFragmentSub })
        main.findViewById<View>(R.id.bottom_primium).performClick()
        host.run(maxMs = 1000)
        assertTrue(main.supportFragmentManager.fragments.any { it is PremiumFragmentSub })
        main.findViewById<View>(R.id.bottom_branded).performClick()
        // The branded tab opens a dialog that shows the series' name, tag and an episode title.
        host.until { host.texts().containsAll(listOf("Peltevia Studio", "Drama", "Where is the library?")) }
        host.tap(main.getString(R.string.branded_dialog_close))
        host.until { host.dialogs().isEmpty() }
        main.findViewById<View>(R.id.branded_floating).performClick()
        host.until { host.current is AdWebViewActivity }
        // The floating ad opens AdWebViewActivity with the ad's link in the link_url extra.
        assertEquals("https://peltevia.app/branded/campus-days", host.current!!.intent.getStringExtra("link_url"))
        // The click is also reported once, with the ad key b1.
        assertEquals("b1", backend.calls("branded_ad_click").single().string("key"))
    }

    @Test
    fun aBrandedSeriesWithoutEpisodesAndAReloadWithFewerTagsAreShown() {
        backend = TestBackend.fresh()
        val branded = backend.data.rows("main_branded").first().getAsJsonObject("ad")
        // A series with zero episodes and a current episode of 1 must still be shown with its
        // tags.
        branded.addProperty("episode_count", 0)
        branded.addProperty("current_episode", 1)
        val host = home()
        val main = host.current as MainActivity
        main.findViewById<View>(R.id.bottom_branded).performClick()
        host.until { host.texts().containsAll(listOf("Peltevia Studio", "Drama", "School", "Beginner")) }
        host.tap(main.getString(R.string.branded_dialog_close))
        host.until { host.dialogs().isEmpty() }
        // Removes the third tag from the served object after the first load; the second
        // get_branded reply is expected to read this changed object.
        branded.getAsJsonArray("tags").remove(2)
        // Back from the ad's page, the tab loads its data again.
        main.findViewById<View>(R.id.branded_floating).performClick()
        host.until { host.current is AdWebViewActivity }
        (host.current as AdWebViewActivity).onBackPressedDispatcher.onBackPressed()
        // The second get_branded call comes from the tab's reload after returning from the ad
        // page.
        host.until { host.current is MainActivity && backend.calls("get_branded").size == 2 }
        host.run(maxMs = 1000)
        // Three tags minus the removed one leaves two tag views in the list.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.branded_tags).childCount)
        assertFalse(host.texts().contains("Beginner"))
    }

    @Test
    fun theEventPopupReportsItsButtonAndStaysHiddenWhenAsked() {
        backend = TestBackend.fresh()
        // One event group with a single popup and two buttons, id 71 and id 74.
        backend.data.table("main_event_popups").add(JsonParser.parseString("""
            {"groupName": "spring", "popups": [{"id": 7, "title": "Spring event", "labelName": "NEW", "labelColor": "FFFFFF",
             "labelBackgroundColor": "FF7043", "buttons": [
               {"id": 71, "title": "Watch the story", "colorCode": "FFE0B2", "endColorCode": "FF7043"},
               {"id": 74, "title": "Don't show again"}]}]}
        """).asJsonObject)
        val host = home()
        host.until { host.texts().contains("Spring event") }
        host.tap("Don't show again")
        // Waits for the click to be reported and for the popup to close.
        host.until { backend.calls("post_event_button_click").isNotEmpty() && host.dialogs().isEmpty() }
        // The recorded click carries the id of the button that was tapped, 74, not 71.
        assertEquals(74, backend.calls("post_event_button_click").single().int("id"))
        // Opened again, the home has its data (two get_home calls a launch) and shows no popup.
        val again = home().until { backend.calls("get_home").size == 4 }.run(maxMs = 1000)
        assertFalse(again.texts().contains("Spring event"))
    }

    @Test
    fun aNewUserIsWelcomedWithTheSheet() {
        backend = TestBackend.fresh()
        // Marks the seeded user as new so the welcome sheet shows after sign-in.
        backend.data.rows("users").first().add("is_new_user", JsonPrimitive(true))
        val host = home()
        host.until { host.texts().contains("Welcome, Mina") }
        host.tap("OK")
        host.until { host.dialogs().isEmpty() }
        // OK closes the sheet, and its greeting is no longer shown.
        assertFalse(host.texts().contains("Welcome, Mina"))
    }
}
