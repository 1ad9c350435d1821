/*
 * Removes a global-layout listener from an activity's root view. It holds both the activity and
 * the listener only through weak references, so it does not keep either alive.
 */
package net.peltevia.peltevia.util

import android.app.Activity
import android.view.ViewTreeObserver

import java.lang.ref.WeakReference

class SimpleUnregistrar(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) : Unregistrar {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    private val listenerRef: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> = WeakReference(listener)

    override fun unregister() {
        val activity = activityRef.get()
        val listener = listenerRef.get()
        // If either object has been garbage collected, there is nothing left to remove.
        if (activity != null && listener != null) {
                    KeyboardVisibilityEvent.getRootView(activity).viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        // Clearing both references makes any later unregister call do nothing.
        activityRef.clear()
        listenerRef.clear()
    }
}
