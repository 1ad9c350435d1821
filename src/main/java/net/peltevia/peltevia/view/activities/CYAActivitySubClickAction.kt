/*
 * Callable that sets the activity's speak-started flag to false.
 */
package net.peltevia.peltevia.view.activities

internal class CYAActivitySubClickAction(private val activity: CYAActivitySub) : () -> Unit {
    override fun invoke() {
        activity.setSpeakStarted(false)
    }
}
