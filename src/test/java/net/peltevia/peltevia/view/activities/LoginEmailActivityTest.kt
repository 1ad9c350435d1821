/*
 * Signs in by email twice. A wrong password is expected to keep the email screen showing n1 and
 * make no get_me call. The right password then opens the main screen after a login call with the
 * typed email.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginEmailActivityTest {
    @Test
    fun wrongPasswordShowsTheInlineErrorThenTheRightOneOpensMain() {
        val backend = TestBackend.fresh()
        val host = TestBackend.host().launch()
        host.run { host.current is LoginMainActivity }
        host.tap("Sign in with email").run { host.current is LoginEmailActivity }
        host.type("you@example.com", "mina@peltevia.test").type("Your password", "peltevia12")
        host.tap("Sign in").run { host.texts().contains("n1") }
        assertTrue(host.current is LoginEmailActivity && host.texts().contains("n1"))
        // No get_me call shows that the first attempt stopped at the error.
        assertTrue(backend.calls("get_me").isEmpty())
        host.type("Your password", "peltevia123").tap("Sign in").run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
        assertEquals("mina@peltevia.test", backend.calls("login").last().string("email"))
        assertTrue(backend.calls("get_me").isNotEmpty())
    }
}
