package net.peltevia.peltevia.util
// TEMPORARY (not to be committed)
import android.view.View
fun hideKeyboard(view: View) {} // TEMP account: util/Account.kt
