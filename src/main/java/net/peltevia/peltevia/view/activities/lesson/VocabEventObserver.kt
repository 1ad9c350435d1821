/*
 * Handles one-shot vocab screen events, consuming each once and dropping any that arrive within
 * 500 ms of the last handled one, using the caller-owned timestamp. "finish animation" raises the
 * view model's flag. One second later it lowers the flag and shows the summary only if it has
 * already loaded. "finish" reports completion, and any other action is ignored.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class VocabEventObserver(
    private val lastHandled: Ref.LongRef,
    private val activity: VocabActivity,
) : Observer<Event<BaseEventData>> {
    override fun onChanged(value: Event<BaseEventData>) {
        value.getContentIfNotHandledOrReturnNull()?.let { data ->
            // Ignore events arriving within 500 ms of the last handled one
            val currentTime = SystemClock.uptimeMillis()
            if (currentTime - lastHandled.element > 500) {
                lastHandled.element = currentTime

                when (data.getAction()) {
                    "finish animation" -> {
                        activity.getVocabBinding().vocabViewModel?.finishAnimation?.postValue(true)

                        // Runs on the main thread after 1000 ms. The pending flag is set whether
                        // or not the summary has loaded yet.
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.getVocabBinding().vocabViewModel?.finishAnimation?.postValue(false)
                            activity.setSummaryPending(true)
                            if (activity.getSummaryLoaded()) {
                                activity.showSummary()
                            }
                        }, 1000)
                    }

                    "finish" -> {
                        activity.reportVocabCompleted()
                    }
                }
            }
        }
    }
}
