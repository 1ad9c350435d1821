/*
 * Handles LiveData events by driving the activity's video player and speech manager. The
 * last-event time and the speak-requested flag are mutable holders supplied by the caller, so
 * their values outlive this observer and are shared with whoever else holds them. A "video" event
 * pauses playback and records whether speech was running, stopping it if so. A later "controller"
 * event resumes playback and, when that record is true, updates the result views. Seek events pass
 * their flag to seekVideoFor.
 */
package net.peltevia.peltevia.view.activities

import android.os.SystemClock
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

internal class CYAActivityEventObserver(
    private val activity: CYAActivity,
    private val lastEventTime: Ref.LongRef,
    private val speakRequested: Ref.BooleanRef
) : Observer<Event> {
    override fun onChanged(event: Event) {
        handleEvent(event)
    }

    fun handleEvent(event: Event) {
        event.getContentIfNotHandled()?.let {
                // ignore events arriving within 500 ms of the previous one
                val uptimeMillis = SystemClock.uptimeMillis()
                // The comparison is strict, so an event exactly 500 ms after the last one is
                // dropped, and a dropped event leaves the timestamp unchanged.
                if (uptimeMillis - lastEventTime.element > 500) {
                    lastEventTime.element = uptimeMillis
                    (it as? BaseEventData)?.let {
                        when (it.action) {
                            "controller" -> {
                                activity.videoPlayer?.start()
                                if (speakRequested.element) {
                                    Dlog.d("inner")
                                    activity.updateResultViewsFor(true)
                                }
                            }
                            "video" -> {
                                activity.videoPlayer?.pause()
                                speakRequested.element = activity.speakManager?.isSpeaking() == true
                                if (speakRequested.element) {
                                    activity.speakManager?.stopSpeak(true)
                                    activity.resetSpeechTooltipFor()
                                }
                            }
                            "player previous" -> activity.seekVideoFor(false, it.flag)
                            "player next" -> activity.seekVideoFor(true, it.flag)
                        }
                    }
                }
            }
    }
}
