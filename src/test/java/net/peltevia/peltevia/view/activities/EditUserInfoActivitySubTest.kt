/*
 * Runs a new email sign-up into the profile screen and fills it in: user name, a date from the
 * picker's positive button, gender, then Save. The first name is expected to be refused as taken.
 * After a second name the app lands on the main screen, and the stored user row holds that name,
 * gender F and a cleared new-user flag.
 */
package net.peltevia.peltevia.view.activities

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import net.peltevia.peltevia.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditUserInfoActivitySubTest {
    @Test
    fun newUserOutsideEnglishFillsTheProfileWithAFreeUserNameThenLandsOnMain() {
        val backend = TestBackend.fresh()
        // Commit writes the locale choice synchronously, so it is in place before the host
        // launches the first screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("peltevia_locale", 0).edit().putString("language", "KO").commit()
        val host = TestBackend.host().launch()
        host.run { host.current is LoginMainActivity }
        host.tap("Sign up with email").run { host.current is RegisterActivity }
        host.type("you@example.com", "ara@peltevia.test").type("8 characters or more", "secret123").tap("Sign up")
        host.run { host.current is EditUserInfoActivitySub }
        host.type("2 to 16 letters or digits", "mina")
        // Gaining and then losing focus on the first edit text leaves the name field, which is
        // what triggers the name check asserted next.
        host.views().first { it is EditText }.apply { requestFocus(); clearFocus() }
        host.run { host.texts().contains("K4") }
        assertTrue(backend.calls("check_user_name").isNotEmpty() && host.texts().contains("K4"))
        host.tap("q3")
        (host.dialogs().last() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.tap("Female").tap("Save").run { host.texts().contains("This user name is taken. Please choose another.") }
        host.type("2 to 16 letters or digits", "ara_k").tap("Save").run { host.current is MainActivity }
        assertEquals(MainActivity::class.java, host.current!!.javaClass)
        val user = backend.data.find("users") { it.get("email").asString == "ara@peltevia.test" }!!
        assertEquals("ara_k", user.get("user_name").asString)
        assertEquals("F", user.get("gender").asString)
        assertFalse(user.get("is_new_user").asBoolean)
    }
}
