package net.peltevia.peltevia.interfaced

import android.os.SystemClock
import android.view.View

/** A click listener (for several views at once) that ignores a tap within 500 ms of the one before. */
class OnSingleClickListener(private val block: (View) -> Unit) : View.OnClickListener {
    /**
     * Views that share one instance share this time, so a tap on one blocks the others for 500 ms.
     */
    private var last = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - last < 500L) return
        last = now
        block(view)
    }
}
