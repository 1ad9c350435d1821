package net.peltevia.peltevia.util

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager

// Helpers of the settings screens (my page, notices, FAQ, account, options).

/** Clips the view to a rectangle with rounded corners. */
fun setCornerRadius(view: View, radiusDp: Float) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radiusDp.dpToPx())
        }
    }
    view.clipToOutline = true
}

/** Draws a border of the given colour around the view, with rounded corners when given. */
fun setBorder(view: View, widthDp: Float, colorRes: Int, cornerRadiusDp: Int?) {
    view.background = GradientDrawable().apply {
        setColor(android.graphics.Color.TRANSPARENT)
        setStroke(widthDp.dpToPx().toInt(), view.context.getColorCompat(colorRes))
        cornerRadiusDp?.let { cornerRadius = it.toFloat().dpToPx() }
    }
}

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Whether the text has at least the given number of characters. */
fun String.hasMinLength(length: Int): Boolean = this.length >= length
