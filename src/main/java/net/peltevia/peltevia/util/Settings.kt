package net.peltevia.peltevia.util

import android.view.View
import android.view.inputmethod.InputMethodManager

// Helpers of the settings screens (my page, notices, FAQ, account, options).

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    // The view must hold focus for showSoftInput to open the keyboard for it. SHOW_IMPLICIT lets
    // the system decline.
    requestFocus()
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Whether the text has at least the given number of characters. */
fun String.hasMinLength(length: Int): Boolean = this.length >= length
