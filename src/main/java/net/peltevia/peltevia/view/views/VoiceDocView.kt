package net.peltevia.peltevia.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** One bar of the voice meter: its height follows the level (0..5). */
class VoiceDocView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setLevel(level: Int) {
        // Each level adds 40%, with level clamped to 0..5: level 5 gives three times the height.
        scaleY = 1f + level.coerceIn(0, 5) * 0.4f
    }

    fun reset() {
        animate().cancel()
        scaleY = 1f
    }
}
