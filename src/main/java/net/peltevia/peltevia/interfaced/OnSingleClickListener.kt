package net.peltevia.peltevia.interfaced

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a second tap within 500 ms of the one before. */
fun View.setOnSingleClickListener(block: (View) -> Unit) {
    // Each call gets its own last, so the 500 ms gap is per view. elapsedRealtime ignores
    // wall-clock changes.
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - last < 500L) return@setOnClickListener
        last = now
        block(view)
    }
}
