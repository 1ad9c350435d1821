/*
 * Reacts to Event values carrying BaseEventData and dispatches on the data's name to drive the
 * conversation screen: opening video, toggling playback, moving the script, cycling speed,
 * coach-mark steps, the summary, closing, restoring stored settings, and the audio and speak
 * modes. The last accepted time lives in a caller-supplied Ref.LongRef, so it persists between
 * calls and throttles events to one per 500 ms. Each branch acts through the activity's helper
 * functions and the binding's ControllerViewModel.
 */
package net.peltevia.peltevia.view.activities

import android.os.SystemClock

import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

import net.peltevia.peltevia.R
import net.peltevia.peltevia.enums.ContentSubscriptType
import net.peltevia.peltevia.util.dp
import net.peltevia.peltevia.util.setOnClickOnce
import net.peltevia.peltevia.viewModel.ControllerViewModel
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class InitObserveEventObserver<T>(
    private val lastClick: Ref.LongRef,
    private val activity: ConversationActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        // Unchecked cast: a value that is not an Event throws ClassCastException here.
        val event = t as Event<*>
        val content = event.content
        // Null content is ignored and leaves the throttle timestamp unchanged.
        if (content != null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Uptime is used so wall-clock changes don't affect the gap: with the last accepted
            // event at 10000 ms, one at 10500 ms is dropped and one at 10501 ms is accepted and
            // becomes the new reference.
            if (uptimeMillis - lastClick.element > 500) {
                lastClick.element = uptimeMillis
                // A name matching no branch does nothing, yet it has already claimed the 500 ms
                // window.
                val data = content as BaseEventData
                when (data.name()) {
                    "video" -> {
                        val manager = speakManager(activity)
                        // Speech in progress is flagged suspended, paused and released before
                        // openVideo runs; the summary branch below does the same before stopping
                        // the player.
                        if (manager != null && manager.isSpeaking) {
                            setSpeakSuspended(activity, true)
                            speakManager(activity)?.isPaused = true
                            releaseSpeak(activity)
                        }
                        openVideo(activity)
                    }

                    "play pause" -> {
                        // Resuming paused speech wins; only when speech is not paused does the
                        // button toggle the video player.
                        if (isSpeakPaused(activity)) {
                            setSpeakSuspended(activity, false)
                            speakManager(activity)?.resume()
                        } else {
                            binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()?.togglePlay()
                        }
                    }

                    "player next" -> {
                        binding(activity).viewModel<ControllerViewModel>()?.nextTrigger()?.postValue(true)
                        binding(activity).scriptPanel.nextButton.slideTo(dp(120.0f), 300)
                        // The boolean picks the direction, true here and false in the previous
                        // branch; both pass the event's arguments through.
                        moveScript(activity, true, data.arguments())
                    }

                    "player previous" -> {
                        binding(activity).viewModel<ControllerViewModel>()?.previousTrigger()?.postValue(true)
                        binding(activity).scriptPanel.previousButton.slideTo(dp(120.0f), 300)
                        moveScript(activity, false, data.arguments())
                    }

                    "player speed" -> {
                        // Cycles 1.0 to 0.95 to 0.85 and back to 1.0; any other value, including
                        // null when no player exists, resets to 1.0.
                        val currentSpeed =
                            binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()?.playbackSpeed()
                        binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()
                            ?.setPlaybackSpeed(
                                when (currentSpeed) {
                                    1.0f -> 0.95f
                                    0.95f -> 0.85f
                                    else -> 1.0f
                                }
                            )
                    }

                    "coachMark" -> {
                        if (isSpeakPaused(activity)) {
                            setSpeakSuspended(activity, false)
                            speakManager(activity)?.resume()
                        }
                        // The pending flag is cleared before the step is chosen, so this runs once
                        // per pending state.
                        if (isCoachMarkPending(activity)) {
                            setCoachMarkPending(activity, false)
                            // Step 1 when the current subscript entry's type differs from USER,
                            // step 2 when it is USER; currentIndex must be within subscriptList's
                            // bounds.
                            if (subscriptList(activity)[currentIndex(activity)].subscriptType() != ContentSubscriptType.USER.toString()) {
                                setCoachMarkStep(activity, 1)
                            } else {
                                setCoachMarkStep(activity, 2)
                            }
                        }
                    }

                    "click cancel card" -> {
                        binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()?.togglePlay()
                        setCoachMarkStep(activity, 3)
                    }

                    "go to summary" -> {
                        val spkm = speakManager(activity)
                        if (spkm != null && spkm.isSpeaking) {
                            setSpeakSuspended(activity, true)
                            speakManager(activity)?.isPaused = true
                            releaseSpeak(activity)
                        }
                        binding(activity).viewModel<ControllerViewModel>()?.videoPlayer()?.stop()
                        showSummary(activity)
                    }

                    "close" -> {
                        activity.leave()
                    }

                    "done" -> {
                        activity.finish()
                    }

                    activity.getString(R.string.C) -> {
                        // autoPlay falls back to true when userShareds is unavailable.
                        setAutoPlay(activity, activity.userShareds()?.autoPlay() ?: true)

                        // Elvis binds tighter than !=, so each stored value is compared with its
                        // fallback applied. With userShareds null, muted true and script hidden,
                        // the check passes, both states become true and the script is rebound.
                        if (isMutedState(activity) != activity.userShareds()?.isMuted() ?: false || isScriptShown(activity) != activity.userShareds()?.isScriptShown() ?: false) {
                            // 자막(스크립트) 상태로 되돌리기
                            setMuted(activity, activity.userShareds()?.isMuted() ?: true)
                            setScriptShown(activity, activity.userShareds()?.isScriptShown() ?: true)
                            binding(activity).viewModel<ControllerViewModel>()
                                ?.bindScript(binding(activity).scriptPanel.scriptPager, isMutedState(activity), isScriptShown(activity))
                        }
                    }

                    activity.getString(R.string.G) -> {
                        // The handler is registered only while audio has not started;
                        // AudioClickAction then marks it started and plays it.
                        if (!isAudioStarted(activity)) {
                            // 오디오 시작
                            binding(activity).audio.setOnClickOnce(AudioClickAction(activity))
                        }
                    }

                    "click start speak" -> {
                        // 음성 모드 시작할 때
                        if (isAudioStarted(activity)) {
                            // 오디오 중단
                            stopAudio(activity)
                        }

                        // 음성 시작
                        if (!isSpeakStarted(activity)) {
                            // Speech starts only once until a speak-button click runs
                            // SpeakClickAction, which clears the flag; running audio is stopped
                            // first either way.
                            setSpeakStarted(activity, true)
                            startSpeak(activity)
                            binding(activity).buttonSpeak.setOnClickOnce(SpeakClickAction(activity))
                        }
                    }
                }
            }
        }
    }
}
