/*
 * Routes one-shot UI events from the conversation screen's view model to the activity, its video
 * player and its speech manager. Each event is consumed once, then checked against a last-handled
 * timestamp before its action string picks one branch. The caller owns the LongRef, so the
 * timestamp lasts across calls and any observer given the same reference is throttled with it.
 * Several branches set flags on the activity, such as speak-ready, playback-cancelled and
 * answering, which later events read back.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.SystemClock
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.util.playScaleAnimation
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class ConversationEventObserver(
    private val lastHandled: Ref.LongRef,
    private val activity: ConversationActivitySub,
) : Observer<Event<BaseEventData>> {
    override fun onChanged(value: Event<BaseEventData>) {
        // Events already consumed return null here and are skipped without touching the timestamp.
        value.getContentIfNotHandledOrReturnNull()?.let { data ->
            // Ignore events arriving within 500 ms of the last handled one
            val currentTime = SystemClock.uptimeMillis()
            // Strict greater-than: with the last event at 10000 an event at 10500 is dropped and
            // one at 10501 is handled. A dropped event is already marked handled, so it never
            // comes back.
            if (currentTime - lastHandled.element > 500) {
                lastHandled.element = currentTime

                when {
                    data.getAction() == "done" -> {
                        activity.finish()
                    }

                    data.getAction() == "close" -> {
                        activity.showCloseDialog()
                    }

                    data.getAction() == "video" -> {
                        // Acts only while speech is playing: it marks speak as ready, stops the
                        // speaker, then stops playback.
                        if (activity.getSpeakManager()?.isPlaying() == true) {
                            activity.setSpeakReady(true)

                            activity.getSpeakManager()?.stop()

                            activity.stopPlayback()
                        }
                    }

                    data.getAction() == "coachMark" -> {
                        // Pauses speech only when speak-ready and clears the flag, so a repeated
                        // coach mark does not pause again.
                        if (activity.isSpeakReady()) {
                            activity.setSpeakReady(false)
                            activity.getSpeakManager()?.pause()
                        }
                    }

                    data.getAction() == "play pause" -> {
                        // While speak-ready, play/pause pauses speech instead of the video;
                        // otherwise it toggles the video player.
                        if (activity.isSpeakReady()) {
                            activity.setSpeakReady(false)
                            activity.getSpeakManager()?.pause()
                        } else {
                            activity.getBinding().conversationViewModel?.videoPlayer?.togglePlay()
                        }
                    }

                    data.getAction() == "player speed" -> {
                        var speed = activity.getBinding().conversationViewModel?.videoPlayer?.playbackSpeed
                        // Cycles 1 -> 0.95 -> 0.85 -> 1 by exact float match. Any other value
                        // resets to 1, including null when the view model or player is missing.
                        activity.getBinding().conversationViewModel?.videoPlayer?.playbackSpeed = when (speed) {
                            1f -> 0.95f
                            0.95f -> 0.85f
                            else -> 1f
                        }
                        // A speed of 1 is shown through toInt as "1X"; other speeds keep their
                        // float text, e.g. "0.85X".
                        activity.getBinding().videoController.speedText.text = "${if (activity.getBinding().conversationViewModel?.videoPlayer?.playbackSpeed == 1f) activity.getBinding().conversationViewModel?.videoPlayer?.playbackSpeed?.toInt() else activity.getBinding().conversationViewModel?.videoPlayer?.playbackSpeed}X"
                    }

                    data.getAction() == "player previous" -> {
                        // postValue delivers the trigger later on the main thread, while the
                        // rewind animation and the backward subtitle skip run at once with the
                        // event's flag.
                        activity.getBinding().conversationViewModel?.previousTrigger?.postValue(true)
                        activity.getBinding().videoController.rewindView.animateOffset(120f.dpToPx(), 300)
                        activity.skipSubtitle(false, data.getFlag())
                    }

                    data.getAction() == "player next" -> {
                        activity.getBinding().conversationViewModel?.nextTrigger?.postValue(true)
                        activity.getBinding().videoController.forwardView.animateOffset(120f.dpToPx(), 300)
                        activity.skipSubtitle(true, data.getFlag())
                    }

                    data.getAction() == "conversation" -> {
                        activity.completeLesson()
                        if (activity.getBinding().conversationViewModel?.videoPlayer?.isPlaying() == true) {
                            // While playing, after the lesson is completed, seeks to the player's
                            // own current position, or 0 if that is unavailable.
                            activity.getBinding().conversationViewModel?.videoPlayer?.seekTo(
                                position = activity.getBinding().conversationViewModel?.videoPlayer?.position ?: 0L,
                            )
                        }
                    }

                    data.getAction() == "click cancel card" -> {
                        activity.getBinding().conversationViewModel?.videoPlayer?.togglePlay()
                        activity.phaseFromCallback = 3
                    }

                    data.getAction() == activity.getString(R.string.F) -> {
                        // Reloads the three display preferences, and each falls back to true when
                        // userShareds is null.
                        activity.showKorean = activity.userShareds?.isShowKorean() ?: true
                        activity.showLocal = activity.userShareds?.isShowLocal() ?: true
                        activity.phoneticEnabled = activity.userShareds?.isPhoneticEnabled() ?: true
                    }

                    data.getAction() == activity.getString(R.string.I) -> {
                        // The flag guard lets this run only once until isPlaybackCancelled is
                        // cleared again.
                        if (!activity.isPlaybackCancelled) {
                            activity.isPlaybackCancelled = true
                            activity.playCurrentAudio()
                        }
                    }

                    data.getAction() == "click start speak" -> {
                        // Stops audio first if the flag set by the previous branch is on.
                        if (activity.isPlaybackCancelled) {
                            activity.stopAudioPlayback()
                        }
                        // isAnswering blocks repeated taps until the button's scale animation
                        // finishes and its callback clears the flag.
                        if (!activity.isAnswering) {
                            activity.isAnswering = true
                            activity.speakCurrentLine()

                            activity.getBinding().buttonSpeak.playScaleAnimation {
                                activity.isAnswering = false
                            }
                        }
                    }
                }
            }
        }
    }
}
