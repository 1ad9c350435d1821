/*
 * Checks two my-page entries: the terms and privacy rows each open the policy screen on their own
 * page, and logging out returns to the login screen with the stored token cleared. MyPage.open
 * gives each test a signed-in host that is already on the my-page tab.
 */
package net.peltevia.peltevia.view.settings

import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.view.activities.LoginMainActivity
import net.peltevia.peltevia.view.activities.settings.TermsPolicyActivity
import net.peltevia.peltevia.view.settings.MyPage.tap
import net.peltevia.peltevia.view.settings.MyPage.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    @Test
    fun termsAndPrivacyEachOpenTheirOwnPage() {
        val backend = TestBackend.fresh()
        val host = MyPage.open(backend)
        // The version line is read from the my-page screen itself.
        assertTrue(host.texts().contains("Version 1.16.0"))
        host.tap(R.id.setting_item_18) { host.current is TermsPolicyActivity && host.texts().contains("Terms of Use") }
        assertTrue(host.texts().contains("Terms of Use"))
        // The terms screen is closed and the test waits until it is gone, so the privacy check
        // cannot be met by the old screen.
        host.current!!.finish()
        host.run { host.current !is TermsPolicyActivity }
        host.tap(R.id.setting_item_19) { host.current is TermsPolicyActivity && host.texts().contains("Privacy Policy") }
        assertTrue(host.texts().contains("Privacy Policy"))
        // Each opening fetches get_notice with its own policy_type, in tap order.
        assertEquals(listOf("terms", "privacy"), backend.calls("get_notice").map { it.string("policy_type") })
    }

    @Test
    fun logoutOpensLoginAndClearsTheToken() {
        val backend = TestBackend.fresh()
        val host = MyPage.open(backend)
        host.tap(R.id.setting_logout) { host.dialogs().isNotEmpty() }
        // tapText searches the newest dialog first, so it finds the confirm dialog's Log out.
        host.tapText("Log out") { host.current is LoginMainActivity }
        assertTrue(host.current is LoginMainActivity)
        assertNull(MyPage.userShareds.token)
        // Exactly one logout call reaches the backend.
        assertEquals(1, backend.calls("logout").size)
    }
}
