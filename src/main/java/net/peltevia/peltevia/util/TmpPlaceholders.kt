package net.peltevia.peltevia.util
// TEMPORARY (not to be committed): issue 3 writes these in util/Account.kt
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
fun hideKeyboard(view: View) { // TEMP account
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}
fun isValidInput(text: String, kind: Int): Boolean = kind == 1 && text.length in 2..16 && text.all { it.isLetterOrDigit() || it == '_' || it == '.' } // TEMP account
