/*
 * Global-layout listener that re-checks keyboard visibility on each layout pass. It notifies its
 * listener only when the open state flips.
 */
package net.peltevia.peltevia.util

import android.app.Activity
import android.view.ViewTreeObserver

class KeyboardVisibilityEventLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts false, so if the keyboard is already open at the first layout pass, true is reported
     * once.
     */
    private var keyboardOpen = false

    /**
     * Both must be assigned before the first layout callback, or the lateinit access throws.
     */
    internal lateinit var listener: KeyboardVisibilityEventListener
    internal lateinit var activity: Activity

    override fun onGlobalLayout() {
        val isOpen = KeyboardVisibilityEvent.isKeyboardOpen(activity)
        if (isOpen == keyboardOpen) {
            return
        }
        keyboardOpen = isOpen
        listener.onVisibilityChanged(keyboardOpen)
    }


}
