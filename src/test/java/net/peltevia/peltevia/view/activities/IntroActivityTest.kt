/*
 * Launches the app's entry screen under Robolectric with a fresh TestBackend and follows where it
 * leads. The cases are the server check moving on to login, a required update sending the user to
 * the store, a failed connection, and sign-in links that log in and open the main screen. Each
 * test runs the host until a screen or dialog appears, then checks which backend calls were made.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonPrimitive
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {
    @Test
    fun firstLaunchChecksTheServerAndMovesToLogin() {
        val backend = TestBackend.fresh()
        val host = TestBackend.host().launch()
        assertTrue(host.texts().contains("V1.16.0"))
        host.run { host.current is LoginMainActivity }
        assertEquals(LoginMainActivity::class.java, host.current!!.javaClass)
        // The check is the only backend call before the login screen. No login or profile request
        // is made on a first launch.
        assertEquals(listOf("check_init"), backend.calls.map { it.method })
    }

    @Test
    fun requiredUpdateShowsTheServersDialogAndOpensTheStore() {
        val backend = TestBackend.fresh()
        // Raises the minimum version in the backend's app row above the installed one, so the
        // check demands an update.
        backend.data.rows("app").first().add("min_version", JsonPrimitive("9.0.0"))
        val host = TestBackend.host()
        host.launch().run { host.dialogs().isNotEmpty() }
        assertTrue(host.texts().containsAll(listOf("Update required", "A new version of Peltevia is available. Please update to continue.")))
        val dialog = host.dialogs().first { it is net.peltevia.peltevia.view.dialog.LightDialog }
        dialog.findViewById<android.view.View>(net.peltevia.peltevia.R.id.positive_button).performClick()
        host.run(maxMs = 3000)
        // The positive button opens the store app. current being null shows the entry screen has
        // finished.
        assertEquals("com.android.vending", host.external.single().`package`)
        assertTrue(host.current == null)
        // No login is tried while an update is required.
        assertTrue(backend.calls("login").isEmpty())
    }

    @Test
    fun unreachableServerShowsTheNetworkErrorDialog() {
        TestBackend.fresh()
        // Points the app at a backend it cannot reach, so the check fails with a network error and
        // the entry screen stays.
        System.setProperty("peltevia.backend", "http://127.0.0.1:9")
        val host = TestBackend.host()
        host.launch().run { host.dialogs().isNotEmpty() }
        assertTrue(host.texts().contains("Network error"))
        assertTrue(host.current is IntroActivity)
    }

    @Test
    fun aSignInLinkWithAParameterWithoutValueStillOpensMain() {
        TestBackend.fresh()
        // %26 is an encoded ampersand, so this inserts a parameter named beta, with no value,
        // before lang.
        val link = TestBackend.SIGN_IN_LINK.replace("%26lang", "%26beta%26lang")
        val host = TestBackend.host().launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        host.run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
    }

    @Test
    fun signInLinkLogsInWithTheStoredCodeAndOpensMain() {
        val backend = TestBackend.fresh()
        val host = TestBackend.host().launch(Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.SIGN_IN_LINK)))
        host.run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
        val login = backend.calls("login").single()
        // The referral code and key sent with login come from the link. Afterwards the profile is
        // fetched and a token is stored.
        assertEquals("mina", login.string("referral_code"))
        assertEquals("c7f3a9", login.string("cross_key"))
        assertTrue(backend.calls("get_me").isNotEmpty())
        assertTrue(UserShareds.getInstance(RuntimeEnvironment.getApplication()).token != null)
    }
}
