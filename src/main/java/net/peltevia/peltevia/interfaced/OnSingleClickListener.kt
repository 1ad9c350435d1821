package net.peltevia.peltevia.interfaced

import android.os.SystemClock
import android.view.View

/** A tap listener that ignores a second tap on the same view within 500 ms. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        if (now - lastClickTime > 500L) {
            lastClickTime = now
            action(view)
        }
    }
}
