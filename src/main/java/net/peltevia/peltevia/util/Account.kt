package net.peltevia.peltevia.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.TimeZone

/** Hides the soft keyboard that the view's window shows. */
fun hideKeyboard(view: View) {
    // A window service that is not an InputMethodManager gives null here, and then the call below
    // does nothing.
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The device's locale as the backend takes it, e.g. "en_US". */
fun getDeviceLocale(context: Context): String = context.resources.configuration.locales[0].toString()

/** The device's time zone id, e.g. "Asia/Seoul". */
fun getTimeZoneId(): String = TimeZone.getDefault().id

/** Light status bar with dark icons, as the sign-in screens are drawn. */
fun setupSystemUi(activity: Activity) {
    // The light-status-bar flag below draws the status bar icons dark, so they stay visible on
    // this white bar.
    activity.window.statusBarColor = Color.WHITE
    @Suppress("DEPRECATION")
    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/** Characters a user name may hold: letters, digits, "_" and ".". */
fun isAllowedInput(text: String): Boolean = text.all { it.isLetterOrDigit() || it == '_' || it == '.' }

/**
 * Whether the text is a valid value of its kind. Kind 1 is a user name: 2 to 16 allowed
 * characters.
 */
fun isValidInput(text: String, kind: Int): Boolean = when (kind) {
    // Length counts UTF-16 characters: "ab" passes, "a" and 17 characters fail. Any kind other
    // than 1 is never valid.
    1 -> text.length in 2..16 && isAllowedInput(text)
    else -> false
}
