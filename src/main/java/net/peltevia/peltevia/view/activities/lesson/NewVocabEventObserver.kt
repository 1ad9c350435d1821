/*
 * Turns one-shot view-model events into screen actions and drops any that arrive too soon after
 * the last accepted one. The last accepted time is held in a shared Ref.LongRef, so observers
 * given the same ref throttle together.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class NewVocabEventObserver(private val lastEventTime: Ref.LongRef, private val activity: NewVocabActivity)
    : Observer<Event> {
    override fun onChanged(event: Event) {
        val eventData = event.getContentIfNotHandled()
        if (eventData != null) {
            // With the last accepted event at 1000 ms, an event at 1500 is dropped and one at 1501
            // is kept as the new last time.
            val currentTime = SystemClock.uptimeMillis()
            // Ignore events arriving within 500 ms of the previous one
            if (currentTime - lastEventTime.element <= 500) {
                return
            }
            lastEventTime.element = currentTime
            val action = (eventData as BaseEventData).type
            // Other event types do nothing here, yet they still became the last accepted event
            // above.
            when {
                action == "finish" -> {
                    activity.sendCompletionStatic()
                }
                action == "finish animation" -> {
                    activity.bindingStatic.getViewModel()?.getRecording()?.postValue(true)
                    // After 1000 ms on the main thread, FinishAnimationRunnable sets recording
                    // back to false.
                    Handler(Looper.getMainLooper()).postDelayed(FinishAnimationRunnable(activity), 1000)
                }
            }
        }
    }
}
