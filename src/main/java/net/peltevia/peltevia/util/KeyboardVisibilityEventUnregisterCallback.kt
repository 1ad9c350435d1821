/*
 * Runs its unregistrar once the watched activity is destroyed; unregistrar must be set before that
 * happens.
 */
package net.peltevia.peltevia.util

import android.app.Activity

class KeyboardVisibilityEventUnregisterCallback(activity: Activity) : AutoActivityLifecycleCallback(activity) {
    internal lateinit var unregistrar: Unregistrar

    override fun onWatchedActivityDestroyed() {
        this.unregistrar.unregister()
    }
}
