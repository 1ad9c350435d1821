/*
 * Detects the soft keyboard by comparing the window's visible display frame with the full root
 * view height. setEventListener attaches a KeyboardVisibilityEventLayoutListener to the root
 * view's tree observer. That listener then calls isKeyboardOpen on each global layout pass.
 * Nothing in this object removes the listener; removal goes through an Unregistrar such as
 * SimpleUnregistrar.
 */
package net.peltevia.peltevia.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

object KeyboardVisibilityEvent {

    private fun getContentView(activity: Activity): ViewGroup {
        val view = activity.findViewById<View>(android.R.id.content)
        return view as ViewGroup
    }

    /** Tells [listener] each time the soft keyboard opens or closes over [activity]. */
    fun setEventListener(activity: Activity, listener: KeyboardVisibilityEventListener) {
        val layoutListener = KeyboardVisibilityEventLayoutListener()
        layoutListener.activity = activity
        layoutListener.listener = listener
        // Global layout fires on every layout pass, including the resize when the keyboard appears
        // or disappears.
        getRootView(activity).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun getRootView(activity: Activity): View {
        return getContentView(activity).rootView
    }

    fun isKeyboardOpen(activity: Activity): Boolean {
        val visibleBounds = Rect()
        val rootView =
            getRootView(activity)
        rootView.getWindowVisibleDisplayFrame(visibleBounds)
        val contentLocation = IntArray(2)
        getContentView(activity).getLocationOnScreen(contentLocation)
        // The content view's top offset is subtracted so the area above the content is not counted
        // as keyboard. Example: root 2000, visible frame 1100, content top 80 gives 820, which
        // exceeds 300, so the keyboard counts as open. With a visible frame of 1920 the result is
        // 0, so it counts as closed.
        val heightDiff = rootView.rootView.height - visibleBounds.height() -
                contentLocation[1]
        // the keyboard counts as open once it hides more than 15% of the screen height
        val marginOfError = rootView.rootView.height * 0.15
        return heightDiff > marginOfError

    }
}
