package net.peltevia.peltevia.view.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import net.peltevia.host.AppHost
import org.robolectric.Shadows.shadowOf

/** What a user does on the account screens: tap what shows a text, type into the field with a hint. */
internal fun AppHost.views(): List<View> {
    val out = ArrayList<View>()
    fun walk(v: View) {
        // Hidden views and everything under them are skipped, as a user cannot see them.
        if (!v.isShown) return
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    current?.window?.decorView?.let(::walk)
    // Dialogs come after the screen, so the screen's view is found first when both show the same
    // text.
    dialogs().forEach { d -> d.window?.decorView?.let(::walk) }
    return out
}

/** Taps the view showing the text (or its clickable parent); it must be enabled. */
internal fun AppHost.tap(text: String): AppHost =
    tap(views().firstOrNull { it is TextView && it.text.toString() == text } ?: error("no \"$text\" on ${describe()}"))

internal fun AppHost.tap(view: View): AppHost {
    // A user takes a moment between taps (the screens ignore a second event within 500 ms).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    var target = view
    // Climbs to the nearest ancestor with a click listener, as a tap on a label inside a row
    // reaches the row.
    while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
    // A user could not tap a disabled view, but performClick would still run its listener, so the
    // tap fails instead.
    check(target.isEnabled) { "$target is not enabled" }
    target.performClick()
    return this
}

internal fun AppHost.type(hint: String, text: String): AppHost {
    // Only a shown EditText whose hint matches exactly is typed into.
    val field = views().firstOrNull { it is EditText && it.hint?.toString() == hint } ?: error("no field \"$hint\" on ${describe()}")
    (field as EditText).setText(text)
    return this
}
