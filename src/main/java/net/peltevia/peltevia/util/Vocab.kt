package net.peltevia.peltevia.util

import android.content.Intent
import android.view.View
import android.webkit.URLUtil

// Helpers of the vocabulary screen.

fun Intent.getLongExtraOrNull(key: String): Long? = if (hasExtra(key)) getLongExtra(key, 0L) else null

/**
 * False for a negative index and for any index of an empty list.
 */
fun isValidIndex(list: List<*>, index: Int): Boolean = index in list.indices

/** Whether the text is a URL that can be loaded (audio, images). */
fun String?.isValidUrl(): Boolean = URLUtil.isValidUrl(this)

/** A tap's short press-in of the view; end runs when it is over. */
fun View.playClickAnimation(end: () -> Unit) {
    // Each half takes 100 ms, so end runs about 200 ms after the tap, at full scale again.
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction(end).start()
    }.start()
}
