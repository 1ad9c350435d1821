/*
 * Observes Event values and acts on button-type events, with a debounce. The shared Ref.LongRef
 * holds the uptime of the last event that was handled. A "start btn" event hides the action button
 * and shows the content wrapper at contentPosition, and a "start stt" event starts speech-to-text.
 * Events with null content or any other type are ignored.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.SystemClock
import android.view.View

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

import net.peltevia.peltevia.modelKt.NewVocabWrapper
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class NewVocabActivityInitObserveEventObserve1(
    val ref: Ref.LongRef,
    val activity: NewVocabActivity
) : Observer<Event> {
    fun handleEvent(event : Event) {
        val data = event.peekContent()
        if (data != null) {
            // ignore events arriving within 500 ms of the last handled one
            val uptimeMillis = SystemClock.uptimeMillis()
            // Example: if the last event was handled at 1000 ms, an event at 1400 is dropped and
            // one at 1501 is accepted; a dropped event leaves the timestamp unchanged.
            if (uptimeMillis - ref.element > 500L) {
                ref.element = uptimeMillis
                // The content must be BaseEventData, or the cast throws.
                when ((data as BaseEventData).type) {
                    "start btn" -> {
                        activity.bindingStatic.actionButton.visibility = View.GONE
                        activity.showContentWrapper(activity.contentItems[activity.contentPosition] as NewVocabWrapper)
                    }
                    "start stt" -> {
                        activity.startSTT()
                    }
                }
            }
        }
    }

    override fun onChanged(t: Event) {
        return handleEvent(t)
    }


}
