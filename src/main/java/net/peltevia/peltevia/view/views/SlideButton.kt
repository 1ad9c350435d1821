/*
 * Scales horizontally to the given pixel width over half the duration, then back over the other
 * half.
 */
package net.peltevia.peltevia.view.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The controller's skip button: a tap widens it for a moment. */
class SlideButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun animateExpand(width: Float, duration: Int) {
        // Before layout, width is 0, so the scale stays 1 and no pulse is seen.
        val scale = if (this.width > 0) width / this.width else 1f
        animate().scaleX(scale).setDuration(duration / 2L).withEndAction {
            animate().scaleX(1f).setDuration(duration / 2L).start()
        }.start()
    }
}
