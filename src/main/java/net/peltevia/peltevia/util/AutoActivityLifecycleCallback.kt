/*
 * Lifecycle callback that watches one activity and ignores every lifecycle event except that
 * activity's destruction. When the watched activity is destroyed, it unregisters itself from the
 * application and then calls the subclass hook. An instance only receives events once it has been
 * registered with the application.
 */
package net.peltevia.peltevia.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class AutoActivityLifecycleCallback(activity: Activity) : Application.ActivityLifecycleCallbacks {
    private var watchedActivity: Activity? = activity


    override fun onActivityDestroyed(activity: Activity) {
        // The reference comparison means the destruction of any other activity is ignored.
        if (activity === watchedActivity) {
            // Unregistering before the hook runs means this callback receives no further events
            // after the watched activity is gone.
            watchedActivity?.application?.unregisterActivityLifecycleCallbacks(this)
            onWatchedActivityDestroyed()
        }
    }

    protected abstract fun onWatchedActivityDestroyed()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
}
