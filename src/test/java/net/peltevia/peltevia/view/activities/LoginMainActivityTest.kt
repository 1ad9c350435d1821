/*
 * Exercises the login screen's social sign-ins and the server chooser behind a logo gesture. Each
 * test starts on the login screen after the three sign-in stubs are cleared. A first Google
 * sign-in is expected to sign up and lead to course selection, and a later account goes to main.
 * Facebook without an email and an Apple account registered another way get alerts and no sign-up.
 * The chooser opens only once the app is debuggable, and the chosen host then receives the login.
 */
package net.peltevia.peltevia.view.activities

import android.content.pm.ApplicationInfo
import android.widget.ImageView
import android.widget.TextView
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import net.peltevia.peltevia.TestBackend
import net.peltevia.peltevia.util.UserShareds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginMainActivityTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own backend and
     * host.
     */
    private val backend = TestBackend.fresh()
    private val host = TestBackend.host()

    @Before
    fun openLogin() {
        // Clears any account a previous test left in the sign-in stubs, so the launch starts
        // signed out.
        GoogleSignIn.setSignInAccount(null)
        LoginManager.setSignInAccount(null, null)
        FirebaseAuth.setSignInAccount(null, null, null)
        host.launch().run { host.current is LoginMainActivity }
    }

    @Test
    fun socialSignInFirstTimeSignsUpForTheNewUserStepsNextTimeOpensMain() {
        GoogleSignIn.setSignInAccount(GoogleSignInAccount("google-ara-1", "ara@peltevia.test"))
        host.tap("Continue with Google").run { host.current is SelectMyCoursesActivity }
        assertEquals("google-ara-1", backend.calls("sns_sign_up").single().string("sns_id"))
        host.tap("Log out").run { host.current is LoginMainActivity }
        GoogleSignIn.setSignInAccount(GoogleSignInAccount("google-jun-2002", "jun@peltevia.test"))
        host.tap("Continue with Google").run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
        // The second account is expected to sign in without another sns_sign_up call.
        assertEquals(1, backend.calls("sns_sign_up").size)
    }

    @Test
    fun socialAccountsTheBackendCannotTakeGetAnAlert() {
        LoginManager.setSignInAccount("100042", null)
        host.tap("Continue with Facebook").run { host.texts().contains("No email address") }
        assertTrue(host.texts().contains("No email address"))
        host.dialogs().forEach { it.dismiss() }
        FirebaseAuth.setSignInAccount("apple-mina", "mina@peltevia.test", "Mina")
        host.tap("Continue with Apple").run { host.texts().contains("Signed up another way") }
        assertTrue(host.current is LoginMainActivity && host.texts().contains("Signed up another way"))
        assertTrue(backend.calls("sns_sign_up").isEmpty())
    }

    @Test
    fun devGestureOpensServerChoiceAndRequestsGoWhereTheChoicePoints() {
        assertEquals("api.service-b.example", backend.calls("check_init").single().host)
        val logo = host.views().first { it is ImageView && it.hasOnClickListeners() }
        // Three rounds of logo followed by New here? make up the gesture; the wait gives up after
        // 3 s if the chooser never opens.
        val gesture = { repeat(3) { host.tap(logo).tap("New here?") }; host.run(maxMs = 3000) { host.current is SelectServerActivity } }
        gesture()
        assertTrue(host.current is LoginMainActivity)
        // Marks the app debuggable; the first gesture above, made without this flag, left the
        // login screen in place.
        RuntimeEnvironment.getApplication().applicationInfo.flags += ApplicationInfo.FLAG_DEBUGGABLE
        gesture()
        host.tap(host.views().first { it is TextView && it.text.startsWith("QA SERVER") }).tap("Close")
        host.run { host.current is LoginMainActivity }
        assertEquals(1, UserShareds.getInstance(RuntimeEnvironment.getApplication()).serverType)
        host.tap("Sign in with email").run { host.current is LoginEmailActivity }
        host.type("you@example.com", "mina@peltevia.test").type("Your password", "peltevia123").tap("Sign in")
        host.run { host.current is MainActivity }
        assertEquals("api.service-a.example", backend.calls("login").single().host)
    }
}
