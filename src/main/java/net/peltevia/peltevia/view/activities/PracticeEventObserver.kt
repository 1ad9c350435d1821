/*
 * Routes one-shot UI events from the practice screen to the activity. Each event is handled only
 * once, and events within 500 ms of the last accepted one are dropped. The type string picks the
 * action: close, open the video-option sheet with playback paused, cancel or start a countdown,
 * replay the group audio, or show click feedback. The last accepted time lives in a LongRef passed
 * in by the caller, so the throttle state is kept outside this observer.
 */
package net.peltevia.peltevia.view.activities

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.view.dialog.bottomsheet.VideoOptionWhiteBottomSheet
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class PracticeEventObserver(private val lastEventTime: Ref.LongRef,
                            private val activity: PracticeActivity,
): Observer<Event> {

    override fun onChanged(value: Event) {
        handleEvent(value)
    }

    private fun handleEvent(value: Event) {
        value.getContentIfNotHandled()?.also {
            // 500ms 이내의 연속 이벤트는 무시
            val now = SystemClock.uptimeMillis()
            // Example: after an event is accepted at 1000, one at 1500 is dropped and leaves the
            // time unchanged, while one at 1501 is accepted.
            if (now - lastEventTime.element > 500) {
                lastEventTime.element = now

                // The cast throws ClassCastException if the content is not a BaseEventData.
                val data = it as BaseEventData
                if (data.type == "close") {
                    activity.closePractice()
                } else if (data.type == "option") {
                    // The flag is set and playback paused before the sheet shows; the observer
                    // below clears the flag and the video option once the sheet reaches
                    // ON_DESTROY.
                    activity.setOptionOpen(true)
                    activity.pausePlayback()
                    val dialog = VideoOptionWhiteBottomSheet(
                        isLesson = false,
                        isPractice = true,
                        action = BottomSheetDialogHandler(activity)
                    )

                    dialog.lifecycle.addObserver(object: LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            Dlog.debug("event : ${event.targetState}")
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                activity.setOptionOpen(false)
                                activity.clearVideoOption()
                            }
                        }
                    })
                    dialog.show(activity.supportFragmentManager, "video option")
                } else if (data.type == "pause" || data.type == "next") {
                    // 현재 그룹이 각 단계 목록의 마지막 그룹인지 확인
                    val isChangeBackground = (activity.stageOneItems.isNotEmpty() && activity.currentGroup == activity.stageOneItems.last())
                            || (activity.stageTwoItems.isNotEmpty() && activity.currentGroup == activity.stageTwoItems.last())
                            || (activity.stageThreeItems.isNotEmpty() && activity.currentGroup == activity.stageThreeItems.last())

                    // Cancels any pending countdown; for a pause this is the only effect.
                    activity.playbackHandler.removeMessages(6)
                    if (data.type == "next") {
                        // 카운트다운
                        activity.countdown = 3

                        // When the current group is the last one in a non-empty stage list and
                        // hasNext is true, the countdown text is posted and the practice exits.
                        // Otherwise the next stage starts, or results are shown and the practice
                        // completes when no stage remains.
                        if (isChangeBackground) {
                            if (activity.viewModelHolder.value.hasNext.value == true) {
                                activity.countdown = 3
                                activity.viewModelHolder.value.message
                                    ?.postValue(String.format(activity.getString(R.string.P1), activity.countdown))
                                activity.exitPractice()
                                return
                            }

                            if (activity.hasNextStage()) {
                                activity.goNextStage()
                            } else {
                                activity.showResults()
                                activity.completePractice()
                            }
                        } else {
                            activity.countdown = 3
                            activity.viewModelHolder.value.message
                                ?.postValue(String.format(activity.getString(R.string.P1), activity.countdown))
                            activity.exitPractice()
                        }
                    }
                } else if (data.type == activity.getString(R.string.G)) {
                    // The current audio is stopped first, then the group's audio is played with
                    // playAudio as its callback.
                    activity.stopAudio()

                    activity.playGroupAudio(activity.currentGroup?.audioUrl) {
                        Dlog.i("event click audio")
                        activity.playAudio()
                    }
                } else if (data.type == "click feedback") {
                    activity.showClickFeedback()
                }

            }
        }

    }

}
