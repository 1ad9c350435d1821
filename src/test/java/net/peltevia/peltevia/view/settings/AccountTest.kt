/*
 * Exercises the account settings reached from the my-page tab: renaming, the referrer id, the
 * password change and deleting the account. JUnit makes a new instance for each test, so every
 * test gets a fresh backend and a host already on my-page. Checks read the users row with user_seq
 * 1 after each action, and the stored token in the cases that sign out.
 */
package net.peltevia.peltevia.view.settings

import android.widget.EditText
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.manager.NetworkManager
import net.peltevia.peltevia.modelKt.LoginResponse
import net.peltevia.peltevia.request.LoginRequest
import net.peltevia.peltevia.view.activities.LoginEmailActivity
import net.peltevia.peltevia.view.activities.LoginMainActivity
import net.peltevia.peltevia.view.activities.settings.AccountActivitySub
import net.peltevia.peltevia.view.settings.MyPage.tap
import net.peltevia.peltevia.view.settings.MyPage.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val backend = TestBackend.fresh()
    /**
     * The host is built from the backend above it, so these two fields must stay in this order.
     */
    private val host = MyPage.open(backend)

    /**
     * Returns null once the row is gone, which the delete test relies on.
     */
    private fun user() = backend.data.find("users") { it.get("user_seq").asLong == 1L }

    /**
     * Sets the text straight on the field, with no key events.
     */
    private fun type(id: Int, text: String) = host.current!!.findViewById<EditText>(id).setText(text)

    /**
     * Returns the host, so a test can chain the next tap.
     */
    private fun openAccount() =
        host.tap(R.id.setting_item_10) { host.current is AccountActivitySub && host.texts().contains("mina@peltevia.test") }

    @Test
    fun accountShowsTheStandInsUserAndSavesANewName() {
        openAccount()
        assertTrue(host.texts().contains("Mina"))
        // The name button is tapped once before typing and again to send.
        host.tap(R.id.account_user_name_button)
        type(R.id.account_user_name, "MinaKim")
        host.tap(R.id.account_user_name_button) { backend.calls("update_user_name").isNotEmpty() }.run()
        assertEquals("MinaKim", user()!!.get("name").asString)
        assertTrue(host.texts().contains("Change"))
    }

    @Test
    fun aNameTheRulesRejectIsNotSent() {
        openAccount().tap(R.id.account_user_name_button)
        // The exclamation mark is outside the allowed letters, digits, "_" and ".", so no
        // update_user_name call is made.
        type(R.id.account_user_name, "M!")
        host.tap(R.id.account_user_name_button)
        assertTrue(backend.calls("update_user_name").isEmpty())
        assertTrue(host.texts().contains("Use 2 to 16 letters, digits, \"_\" or \".\"."))
    }

    @Test
    fun referrerIdIsSavedOnlyWhenTheStandInKnowsIt() {
        openAccount().tap(R.id.refer_button)
        type(R.id.refer_input, "nobody")
        // An unknown id still reaches the server, but referrer_id stays null; a known id is
        // stored.
        host.tap(R.id.refer_button) { backend.calls("update_referrer_id").isNotEmpty() }.run()
        assertNull(user()!!.get("referrer_id"))
        type(R.id.refer_input, "peltevia-friends")
        host.tap(R.id.refer_button) { host.texts().contains("Referrer saved") }
        assertEquals("peltevia-friends", user()!!.get("referrer_id").asString)
    }

    @Test
    fun passwordChangeChecksTheCurrentOneThenSignsInWithTheNewOne() {
        openAccount().tap(R.id.account_change_password)
        // This is the field that is retried below with the right current password.
        type(R.id.Y2, "wrong-password")
        type(R.id.Z2, "newSecret9")
        type(R.id.X2, "newSecret9")
        host.tap(R.id.password_root).tap(R.id.password_submit) { host.texts().contains("The current password is not right.") }
        // A wrong current password leaves the stored password as it was.
        assertEquals("peltevia123", user()!!.get("password").asString)

        type(R.id.Y2, "peltevia123")
        host.tap(R.id.password_root).tap(R.id.password_submit) { host.current is LoginEmailActivity }
        assertTrue(host.current is LoginEmailActivity)
        // The change signs the user out: the token is cleared and the login screen is on top.
        assertNull(MyPage.userShareds.token)
        var answer: LoginResponse? = null
        // Signs in through NetworkManager directly to prove the new password works; the callback
        // stores the answer, and the host runs until it arrives.
        NetworkManager.getInstance(MyPage.app).login(LoginRequest(email = "mina@peltevia.test", password = "newSecret9")) { r, _ -> answer = r }
        host.run { answer != null }
        assertNotNull(answer?.data?.token)
    }

    @Test
    fun deletingTheAccountRemovesItAndOpensLogin() {
        // The first Delete confirms; the second, on the dialog that announces the deletion, leads
        // to the login screen.
        host.tap(R.id.setting_item_20) { host.dialogs().isNotEmpty() }
        host.tapText("Delete") { host.texts().contains("Your account has been deleted.") }
        assertNull(user())
        assertNull(MyPage.userShareds.token)
        host.tapText("Delete") { host.current is LoginMainActivity }
        assertTrue(host.current is LoginMainActivity)
    }
}
