/*
 * Callable that clears the activity's speak-requested flag when invoked.
 */
package net.peltevia.peltevia.view.activities

internal class CYAActivityClickAction(
    private val activity: CYAActivity
) : () -> Unit {
    override fun invoke() {
        activity.setSpeakRequested(false)
    }
}
