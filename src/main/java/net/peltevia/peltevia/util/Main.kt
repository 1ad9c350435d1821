package net.peltevia.peltevia.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.view.dialog.AlertDialog
import net.peltevia.peltevia.viewModel.base.Event

// Helpers of the main screens (home, units, chapters, branded tab and their popups).

fun ViewDataBinding.getString(res: Int): String = root.context.getString(res)

/** A drawable looked up by name, e.g. ("score_med", 80) gives R.drawable.score_med80; 0 when absent. */
fun Context.getDrawableId(prefix: String, suffix: Any?): Int =
    resources.getIdentifier("$prefix$suffix", "drawable", packageName)

/** A text from the server, which may hold simple HTML (<b>, <br>). */
fun String.toDisplayText(context: Context): Spanned =
    HtmlCompat.fromHtml(replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Throws IllegalArgumentException for text Color can't parse.
 */
fun String.parseColor(): Int = Color.parseColor(this)

fun TextView.applyText(value: String?) {
    // Null shows as empty rather than "null".
    text = value ?: ""
}

/** Shows the text, or hides the view when there is none. */
fun TextView.setTextOrHide(value: String?) {
    text = value ?: ""
    // Both null and empty hide the view.
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** "12 lessons": a count with the lesson suffix. */
fun Context.formatCount(count: Int): String =
    String.format(Locale.US, "%d %s", count, getString(R.string.count_suffix))

fun View.setTopMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        // Assigning layoutParams back requests a new layout; changing the field alone would not.
        layoutParams = it
    }
}

/** The chapter screen's list: vertical, not nested-scrolling on its own. */
fun RecyclerView.applyListStyle() {
    // A layout manager that is already set is kept.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    // Lets an enclosing scroll view carry the scrolling.
    isNestedScrollingEnabled = false
}

/** "Unit 1-3" as the chapter's number. */
fun formatChapterNumber(number: String, context: Context): Spanned = number.toDisplayText(context)

fun showCongratulationPopup(activity: Activity, title: String, message: String) {
    if (activity.isFinishing) return
    val dialog = AlertDialog(activity)
    // Only one button; the negative button is null.
    dialog.setData(title, message, activity.getString(R.string.M2), null, { dialog.dismiss() }, null)
    dialog.show()
}

/** A bottom sheet dialog that opens fully expanded. */
fun Dialog.configureDialog() {
    (this as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.state =
        com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Measures the whole display, not the app's window.
 */
fun getScreenWidth(): Int = android.content.res.Resources.getSystem().displayMetrics.widthPixels

fun Context.getKeyButtonText(isUnlock: Boolean): String =
    getString(if (isUnlock) R.string.key_dialog_close else R.string.key_dialog_confirm)

/** Runs block with the view's line count once it has been laid out. */
fun TextView.doOnLineCount(block: (Int) -> Unit) {
    // lineCount is 0 before layout, so the block runs after the pending layout pass.
    post { block(lineCount) }
}

/**
 * Negative and too-large indexes give false.
 */
fun <T> List<T>.hasIndex(index: Int): Boolean = index in indices

fun View.setRoundedBackground(colorHex: String, radiusDp: Int) {
    background = GradientDrawable().apply {
        // The radius is given in dp.
        cornerRadius = radiusDp.toFloat().dpToPx()
        // colorHex comes without "#", e.g. "FF8800" or "80FF8800".
        setColor("#$colorHex".parseColor())
    }
}

fun View.setGradientBackground(gradientColor: Int, strokeColor: Int) {
    background = GradientDrawable().apply {
        // Fixed 12 dp corners and a 1 dp stroke.
        cornerRadius = 12f.dpToPx()
        setColor(gradientColor)
        setStroke(1f.dpToPx().toInt(), strokeColor)
    }
}

/** Observes events, each one handled once. */
fun LiveData<Event>.eventObserve(owner: LifecycleOwner, block: (Any) -> Unit) {
    // A re-delivered event, e.g. after rotation, gives null and is skipped.
    observe(owner) { event -> event.getContentIfNotHandled()?.let(block) }
}
