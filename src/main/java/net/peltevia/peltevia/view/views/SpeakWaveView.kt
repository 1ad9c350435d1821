package net.peltevia.peltevia.view.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import net.peltevia.peltevia.view.views.circularprogress.CircularProgressIndicator

/**
 * The adventure's listening ring: it fills over the listening time (setDuration, setProgress),
 * grows with the voice level (setAnimator) and pulses while nothing is heard (startWave).
 */
class SpeakWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The ring fills this view and is added when the view is constructed.
     */
    private val ring = CircularProgressIndicator(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    fun setDuration(duration: Long) = ring.setDuration(duration)

    fun setProgress(current: Double, max: Double) = ring.setProgress(current, max)

    /** Level 0..5 of the voice heard. */
    fun setAnimator(level: Int) {
        // Each level adds 4%, with level clamped to 0..5: level 5 gives scale 1.2, and level 0
        // gives 1.
        val scale = 1f + level.coerceIn(0, 5) * 0.04f
        scaleX = scale
        scaleY = scale
    }

    /** One pulse while nothing is heard; onEnd when it is over. */
    fun startWave(onEnd: () -> Unit) {
        // 300 ms out to 1.1, then 300 ms back. onEnd runs only if the return ends normally, so
        // stopWave's cancel skips it.
        animate().scaleX(1.1f).scaleY(1.1f).setDuration(300L).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(300L).withEndAction(onEnd).start()
        }.start()
    }

    fun stopWave() {
        // The pulse is cancelled first, so it cannot overwrite the reset scale.
        animate().cancel()
        scaleX = 1f
        scaleY = 1f
    }

    /** The ring back to empty. */
    fun clear() = ring.setCurrentProgress(0.0)
}
