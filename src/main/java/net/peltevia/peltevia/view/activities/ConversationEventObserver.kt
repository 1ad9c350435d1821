/*
 * Routes one-shot events from an observed Event stream to the conversation activity. Only non-null
 * content from getContentIfNotHandled is handled, and it also passes a 500 ms debounce kept in the
 * caller-supplied lastEventTime ref. Anyone holding the same ref shares that debounce. The
 * content's action string selects a branch that drives playback, speed, seeking, speaking mode,
 * card state or saved settings on the activity.
 */
package net.peltevia.peltevia.view.activities

import android.os.SystemClock

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.onSafeClick
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class ConversationEventObserver(
    private val lastEventTime: Ref.LongRef,
    private val activity: ConversationActivitySub
) : Observer<Event> {

    override fun onChanged(t: Event) {
        t.getContentIfNotHandled()?.let { content ->
            val currentTime = SystemClock.uptimeMillis()
            // Ignore events arriving within 500 ms of the previous one.
            if (currentTime - lastEventTime.element > 500) {
                // The time only advances for accepted events, and the gap must be strictly over
                // 500. Example: accepted at 1000 ms, an event at 1400 is dropped (gap 400) and one
                // at 1600 is accepted (gap 600).
                lastEventTime.element = currentTime
                // Content of any other type makes this cast throw ClassCastException.
                val data = content as BaseEventData

                when (data.action) {
                    "done" -> activity.finish()

                    "close" -> activity.closeConversation()

                    "video" -> {
                        // Only active speaking is paused and swapped for video mode, but the video
                        // controls are shown in either case.
                        if (activity.speakManager?.isPlaying == true) {
                            activity.setVideoMode(true)
                            activity.speakManager?.setPaused(true)
                            activity.hideSpeakUi()
                        }
                        activity.showVideoControls()
                    }

                    "coachMark" -> {
                        if (activity.speakMode) {
                            activity.setVideoMode(false)
                            activity.speakManager?.stop()
                        }
                    }

                    "play pause" -> {
                        // In speak mode this stops speaking instead of pausing the player; this
                        // branch never resumes playback.
                        if (activity.speakMode) {
                            activity.setVideoMode(false)
                            activity.speakManager?.stop()
                        } else {
                            activity.binding.viewModel?.player?.pause()
                        }
                    }

                    "player speed" -> {
                        // Speed cycles 1.0 → 0.95 → 0.85 → 1.0, and any other value, including
                        // null, resets to 1.0.
                        val value = activity.binding.viewModel?.player?.getSpeed()
                        activity.binding.viewModel?.player?.setSpeed(
                            when (value) {
                                0.95f -> 0.85f
                                1.0f -> 0.95f
                                else -> 1.0f
                            }
                        )
                        // 1.0 is shown through toInt as "1X", and other speeds as floats, such as
                        // "0.95X".
                        activity.binding.controller.speedText.text = "${
                            if (activity.binding.viewModel?.player?.getSpeed() == 1f) {
                                activity.binding.viewModel?.player?.getSpeed()?.toInt()
                            } else {
                                activity.binding.viewModel?.player?.getSpeed()
                            }
                        }X"
                    }

                    "player previous" -> {
                        // Previous and next both notify the view model, animate their button, then
                        // seek backward or forward using data.extra.
                        activity.binding.viewModel?.previousEvent?.postValue(true)
                        activity.binding.controller.previousButton.animateTo(
                                120f.dpToPx(),
                                300
                            )
                        activity.seekVideo(false, data.extra)

                    }

                    "player next" -> {

                        activity.binding.viewModel?.nextEvent?.postValue(true)
                        activity.binding.controller.nextButton.animateTo(
                                120f.dpToPx(),
                                300
                            )
                        activity.seekVideo(true, data.extra)

                    }

                    "conversation" -> {
                        activity.resetControllerTimer()
                        // A playing video is sought to its own current position, using 0 if no
                        // position is available.
                        if (activity.binding.viewModel?.player?.isPlaying == true) {
                            activity.binding.viewModel?.player?.seekTo(activity.binding.viewModel?.player?.getPosition() ?: 0L)
                        }
                    }

                    "click cancel card" -> {
                        activity.binding.viewModel?.player?.pause()
                        activity.setCardState(3)
                    }

                    // These labels come from string resources and are compared at runtime; earlier
                    // literal branches win if a resource matches one of them.
                    activity.getString(R.string.C) -> {
                        // Without userShareds, autoplay, subtitles and loop all default to true.
                        activity.applyAutoPlay(activity.userShareds?.autoPlay ?: true)
                        activity.applySubtitles(activity.userShareds?.showSubtitles ?: true)
                        activity.applyLoop(activity.userShareds?.loop ?: true)
                    }

                    activity.getString(R.string.G) -> {
                        // The speakStarted flag keeps startSpeak from running again until the flag
                        // is cleared elsewhere.
                        if (!activity.speakStarted) {
                            activity.setSpeakStarted(true)
                            activity.startSpeak()
                        }
                    }

                    "click start speak" -> {
                        // Any ongoing speaking is stopped first. If not ready, it marks ready,
                        // shows the speak UI and registers a click on buttonSpeak that clears the
                        // ready flag.
                        if (activity.speakStarted) activity.stopSpeak()
                        if (!activity.speakReady) {
                            activity.setSpeakReady(true)
                            activity.showSpeakUi()
                            onSafeClick(activity.binding.buttonSpeak) {
                                activity.setSpeakReady(false)
                            }
                        }
                    }
                }
            }
        }
    }
}
