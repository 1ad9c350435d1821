/*
 * Drives the forgot-password flow end to end on a fresh backend: from the login screen to the
 * reset screen, sending a code, trying a wrong code, then the stored one, choosing a new password
 * and signing in with it. Each step taps or types through the host and then runs the app until a
 * condition on the screen on top or its texts holds.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {
    @Test
    fun emailedCodeLetsTheUserSetANewPasswordAndSignInWithIt() {
        val backend = TestBackend.fresh()
        val host = TestBackend.host().launch()
        host.run { host.current is LoginMainActivity }
        host.tap("Sign in with email").run { host.current is LoginEmailActivity }
        host.tap("Forgot your password?").run { host.current is ResetPasswordActivity }
        host.type("you@example.com", "mina@peltevia.test").tap("Send code").run { host.texts().contains("r3") }
        // Dialogs left open after sending would cover the screen and take the next taps.
        host.dialogs().forEach { it.dismiss() }
        // single() fails unless sending left exactly one reset row.
        val code = backend.data.rows("password_resets").single().get("code").asString
        // Picks a code that cannot match the stored one: if the stored code is 111111 it sends
        // 222222, otherwise 111111.
        host.type("Code from the email", if (code == "111111") "222222" else "111111").tap("Verify")
        host.run { host.texts().contains("That code is not right. Please check the email.") }
        assertTrue(host.texts().contains("That code is not right. Please check the email."))
        host.type("Code from the email", code).tap("Verify").run { host.texts().contains("N4") }
        host.type("New password (8 characters or more)", "new-pass-42").type("New password again", "new-pass-42")
        host.tap("Change password").run { host.current is LoginEmailActivity }
        host.type("you@example.com", "mina@peltevia.test").type("Your password", "new-pass-42")
        host.tap("Sign in").run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
        // Once the password has changed, the reset row is gone from the backend.
        assertTrue(backend.data.rows("password_resets").isEmpty())
    }
}
