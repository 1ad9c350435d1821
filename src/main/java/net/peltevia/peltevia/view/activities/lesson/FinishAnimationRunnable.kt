/*
 * Resets recording to false, marks a retry pending, then shows the summary only if it is ready.
 */
package net.peltevia.peltevia.view.activities.lesson

class FinishAnimationRunnable(private val activity: NewVocabActivity) : Runnable {
    override fun run() {
        activity.bindingStatic.getViewModel()?.getRecording()?.postValue(false)
        activity.setRetryPending(true)
        if (activity.isSummaryReady()) {
            activity.initSummaryStatic()
        }
    }
}
