/*
 * Signs up by email from the login screen through a shared helper that fills in name, email and
 * password and taps Sign up. A new address is expected to go on to course choice and the main
 * screen. The stored user should hold the password, KO_KR and a cleared new-user flag. An existing
 * address is expected to show a dialog whose positive button leads to email sign-in without adding
 * a user.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.host.AppHost
import net.peltevia.peltevia.R
import net.peltevia.peltevia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    /**
     * Launches a new host on each call and returns it right after the Sign up tap, leaving the
     * caller to wait for the outcome.
     */
    private fun signUp(email: String): AppHost {
        val host = TestBackend.host().launch()
        host.run { host.current is LoginMainActivity }
        host.tap("Sign up with email").run { host.current is RegisterActivity }
        host.type("Your name", "Ara").type("you@example.com", email).type("8 characters or more", "secret123")
        return host.tap("Sign up")
    }

    @Test
    fun newUserSignsUpChoosesACourseAndLandsOnMain() {
        val backend = TestBackend.fresh()
        val host = signUp("ara@peltevia.test")
        host.run { host.current is SelectMyCoursesActivity && host.texts().contains("Korean") }
        host.tap("Korean").tap("Continue").run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
        val user = backend.data.find("users") { it.get("email").asString == "ara@peltevia.test" }!!
        assertEquals("secret123", user.get("password").asString)
        assertEquals("KO_KR", user.get("study_language").asString)
        assertTrue(!user.get("is_new_user").asBoolean)
    }

    @Test
    fun takenEmailShowsTheDialogThatLeadsToEmailSignIn() {
        val backend = TestBackend.fresh()
        val host = signUp("mina@peltevia.test")
        host.run { host.texts().contains("w0") }
        assertTrue(host.texts().containsAll(listOf("w0", "z2")))
        host.dialogs().last().findViewById<android.view.View>(R.id.positive_button).performClick()
        host.run { host.current is LoginEmailActivity }
        assertEquals(LoginEmailActivity::class.java, host.current!!.javaClass)
        // There is still exactly one user with that address.
        assertEquals(1, backend.data.rows("users").count { it.get("email")?.asString == "mina@peltevia.test" })
    }
}
