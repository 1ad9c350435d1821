package net.peltevia.peltevia.interfaced

import android.os.SystemClock
import android.view.View

/** A tap listener that ignores a second tap on the same view within 500 ms. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var lastClickTime: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.uptimeMillis()
        if (lastClickTime == null || now - lastClickTime!! > 500L) {
            lastClickTime = now
            action(view)
        }
    }
}
