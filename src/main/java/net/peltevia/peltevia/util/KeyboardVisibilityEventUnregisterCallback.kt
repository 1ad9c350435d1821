package net.peltevia.peltevia.util

class KeyboardVisibilityEventUnregisterCallback : AutoActivityLifecycleCallback() {
    /**
     * This must be set before the watched activity is destroyed, or unregister throws.
     */
    internal lateinit var unregistrar: Unregistrar

    override fun onWatchedActivityDestroyed() {
        this.unregistrar.unregister()
    }
}
