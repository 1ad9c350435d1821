/*
 * Robolectric tests of the MyPage settings screens for notifications, Korean level, video subtitle
 * options, app language and feedback. Each test drives a screen through the host and waits on the
 * calls the backend records. It then checks the row stored for user_seq 1 in the backend's tables
 * and, for most settings, the app's local copy in LocaleHelper or MyPage.userShareds. The "shown
 * again" tests then close and reopen the screen or sheet and check that it shows the saved values.
 */
package net.peltevia.peltevia.view.settings

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.view.activities.MainActivity
import net.peltevia.peltevia.view.activities.settings.KoreanLevelActivity
import net.peltevia.peltevia.view.activities.settings.WhiteFeedbackActivity
import net.peltevia.peltevia.view.activities.settings.WhiteLanguageActivity
import net.peltevia.peltevia.view.activities.settings.WhiteNotificationActivity
import net.peltevia.peltevia.view.dialog.bottomsheet.VideoOptionWhiteBottomSheet
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import net.peltevia.peltevia.view.settings.MyPage.tap
import net.peltevia.peltevia.view.settings.MyPage.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    private val backend = TestBackend.fresh()
    private val host = MyPage.open(backend)

    /**
     * Looks up the row first, then the switch inside it, because rows reuse the same switch id
     * (both notification rows use R.id.x3).
     */
    private fun switch(row: Int, id: Int) = host.current!!.findViewById<View>(row).findViewById<SwitchCompat>(id)

    /**
     * The one row of a table that belongs to user_seq 1, the account whose feedback is checked
     * below. The !! fails the test when no such row exists.
     */
    private fun stored(table: String) = backend.data.find(table) { it.get("user_seq").asLong == 1L }!!

    /**
     * The argument is the screen being left, not the one reached: this finishes the current
     * activity and runs until the current one is of another class.
     */
    private fun closeTo(screen: Class<*>) {
        host.current!!.finish()
        host.run { host.current?.javaClass != screen }
    }

    @Test
    fun notificationSwitchesAreSavedAndShownAgain() {
        host.tap(R.id.setting_item_13) { host.current is WhiteNotificationActivity }
        // Starting state from the seed: push on, marketing off.
        assertTrue(switch(R.id.notification_push, R.id.x3).isChecked)
        assertFalse(switch(R.id.notification_marketing, R.id.x3).isChecked)
        switch(R.id.notification_push, R.id.x3).performClick()
        // Waiting for the count to reach 1, and then 2 after the next click, shows that each
        // toggle sends its own save.
        host.run { backend.calls("save_notification_setting").size == 1 }
        switch(R.id.notification_marketing, R.id.x3).performClick()
        host.run { backend.calls("save_notification_setting").size == 2 }.run()
        assertEquals(false, stored("settings_notifications").get("push").asBoolean)
        assertEquals(true, stored("settings_notifications").get("marketing").asBoolean)
        // The push choice is also kept on the device, not only in the backend's table.
        assertFalse(LocaleHelper(MyPage.app).isPushEnabled)

        closeTo(WhiteNotificationActivity::class.java)
        host.tap(R.id.setting_item_13) { host.current is WhiteNotificationActivity }
        // Reopening shows the flipped values, so the screen reads back what was saved.
        assertFalse(switch(R.id.notification_push, R.id.x3).isChecked)
        assertTrue(switch(R.id.notification_marketing, R.id.x3).isChecked)
    }

    @Test
    fun koreanLevelIsSavedOnTheStandInAndForTheLessons() {
        host.tap(R.id.setting_item_11) { host.current is KoreanLevelActivity }
        // Picking the partial level waits for at least two update_korean_level calls before
        // checking.
        host.tap(R.id.korean_level_partial) { backend.calls("update_korean_level").size >= 2 }.run()
        assertEquals(false, stored("settings_subtitle_options").get("show_romanization").asBoolean)
        assertEquals(true, stored("settings_subtitle_options").get("show_korean").asBoolean)
        // Partial level means Korean subtitles on and romanization off, both in the backend and in
        // the local userShareds.
        assertFalse(MyPage.userShareds.isShowRomanization)
        assertTrue(host.current!!.findViewById<View>(R.id.korean_level_partial).isSelected)

        switch(R.id.korean_level_local, R.id.korean_level_row_switch).performClick()
        switch(R.id.korean_level_korean, R.id.korean_level_row_switch).performClick()
        host.run()
        // Turning off both the local and the Korean switch moves the selection to the "none"
        // level.
        assertTrue(host.current!!.findViewById<View>(R.id.korean_level_none).isSelected)
        assertFalse(MyPage.userShareds.isShowKorean)
        assertEquals(false, stored("settings_subtitle_options").get("show_korean").asBoolean)
    }

    @Test
    fun videoOptionsAreSavedAndShownAgain() {
        val events = ArrayList<Event>()
        // Each call builds and shows a new sheet under the tag "video"; its callback adds each
        // event it sends to events.
        fun sheet() = VideoOptionWhiteBottomSheet(isWord = true) { events.add(it) }
            .also { it.show((host.current as AppCompatActivity).supportFragmentManager, "video") }
        fun row(sheet: VideoOptionWhiteBottomSheet, id: Int) = sheet.requireView().findViewById<View>(id)
        val first = sheet()
        // Waits until the sheet is resumed, because requireView() throws while the fragment has no
        // view.
        host.run { first.isResumed }
        // The click goes to the row's click area, not to the switch itself.
        row(first, R.id.video_option_pronunciation).findViewById<View>(R.id.setting_switch_click_area).performClick()
        host.run { backend.calls("update_subtitle_option").isNotEmpty() }.run()
        assertEquals(false, stored("settings_subtitle_options").get("show_romanization").asBoolean)
        assertFalse(MyPage.userShareds.isShowRomanization)
        // Exactly one event was sent, and its value false is the new pronunciation state.
        assertEquals(false, (events.single().peekContent() as BaseEventData).value)

        first.dismiss()
        val second = sheet()
        host.run { second.isResumed }
        // A new sheet shows pronunciation off, as saved, while the source row, which was never
        // touched, stays on.
        assertFalse(row(second, R.id.video_option_pronunciation).findViewById<SwitchCompat>(R.id.setting_switch_toggle).isChecked)
        assertTrue(row(second, R.id.video_option_source).findViewById<SwitchCompat>(R.id.setting_switch_toggle).isChecked)
    }

    @Test
    fun theChosenLanguageIsSavedAndApplied() {
        // no course picked on this install: Korean, which offers every app language
        host.tap(R.id.setting_item_12) { host.current is WhiteLanguageActivity }
        // Picks Japanese and applies it, then waits until the app is back on MainActivity and the
        // backend got the update.
        host.tapText("日本語").tapText("Apply") { host.current is MainActivity && backend.calls("update_language").isNotEmpty() }
        // The choice goes to the backend as "JA", ends up in the users row, is kept locally as
        // Language.JA and becomes the "ja" locale of the current activity.
        assertEquals("JA", backend.calls("update_language").single().string("language"))
        assertEquals("JA", backend.data.find("users") { it.get("user_seq").asLong == 1L }!!.get("language").asString)
        assertEquals(Language.JA, LocaleHelper(MyPage.app).getLanguage())
        assertEquals("ja", host.current!!.resources.configuration.locales[0].language)
    }

    @Test
    fun feedbackReachesTheStandInWithItsCategory() {
        // Waits for the "Idea" label so the categories are on screen before one is tapped.
        host.tap(R.id.setting_item_15) { host.current is WhiteFeedbackActivity && host.texts().contains("Idea") }
        host.tapText("Idea")
        host.current!!.findViewById<EditText>(R.id.feedback_message).setText("More listening drills, please.")
        host.tapText("Send") { backend.data.rows("feedback").isNotEmpty() }
        val feedback = backend.data.rows("feedback").single()
        // The label shows "Idea", but the backend stores the category as "idea".
        assertEquals("idea", feedback.get("category").asString)
        assertEquals("More listening drills, please.", feedback.get("content").asString)
        assertEquals(1L, feedback.get("user_seq").asLong)
    }
}
