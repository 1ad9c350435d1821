/*
 * Handles LiveData events for CYAActivitySub by driving its video player and speech manager. The
 * last-event time and the speak-requested flag are caller-owned mutable holders, so their state
 * persists between events and is shared with the caller. A "video" event pauses playback and stops
 * any running speech. A following "controller" event restarts playback and refreshes the controls
 * only if speech had been running. Seek events forward their flag to seekVideo.
 */
package net.peltevia.peltevia.view.activities

import android.os.SystemClock
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

internal class CYAActivitySubEventObserver(
    private val activity: CYAActivitySub,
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
            // Strictly above 500: for example, events at 2000 and 2500 ms are treated as one, and
            // the second is ignored.
            if (uptimeMillis - lastEventTime.element > 500) {
                lastEventTime.element = uptimeMillis
                (it as? BaseEventData)?.let {
                    when (it.action) {
                        "controller" -> {
                            activity.videoPlayer?.start()
                            if (speakRequested.element) {
                                Dlog.d("inner")
                                activity.refreshControls(true)
                            }
                        }
                        "video" -> {
                            activity.videoPlayer?.pause()
                            // A null speakManager counts as not speaking, so the next controller
                            // event will not refresh the controls.
                            speakRequested.element = activity.speakManager?.isSpeaking() == true
                            if (speakRequested.element) {
                                activity.speakManager?.stopSpeak(true)
                                activity.resetSpeakTooltip()
                            }
                        }
                        "player previous" -> activity.seekVideo(false, it.flag)
                        "player next" -> activity.seekVideo(true, it.flag)
                    }
                }
            }
        }
    }
}
