/*
 * Each setVisibility call cancels any pending hide. When the new state is VISIBLE, it posts
 * onFinishHide three seconds later on the main thread; the listener does the hiding.
 */
package net.peltevia.peltevia.view.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import net.peltevia.peltevia.interfaced.OnFinishHide

/** A menu of the video controller that hides itself three seconds after it is shown. */
class HideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var onFinishHide: OnFinishHide? = null
    private val hideHandler = Handler(Looper.getMainLooper())

    fun setOnFinishHide(listener: OnFinishHide) {
        onFinishHide = listener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Passing null clears every callback on this handler, so showing again restarts the
        // countdown and hiding cancels it.
        hideHandler.removeCallbacksAndMessages(null)
        if (visibility == View.VISIBLE) hideHandler.postDelayed({ onFinishHide?.onFinishHide() }, 3000L)
    }
}
