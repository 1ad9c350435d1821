/*
 * Takes one-shot lesson events from LiveData and drops any whose content is already handled or
 * that arrive too soon after the last accepted one. It then dispatches on the event's type string
 * to actions on LessonActivitySub, such as finishing, state changes, speech muting, video player
 * control and visibility toggles. The last-accepted time sits in a LongRef passed in by the
 * creator, so it is shared state. All other state that the actions read or write belongs to the
 * sub. The observer keeps none of its own.
 */
package net.peltevia.peltevia.view.activities.lesson

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class EventObserver(
    private val lastEventTime: Ref.LongRef,
    private val sub: LessonActivitySub
): Observer<Any> {
    override fun onChanged(value: Any?) {
        // The cast throws if the LiveData emits anything that is not an Event, including null.
        handleEvent(value as Event)
    }

    private fun handleEvent(value: Event) {
        // Work happens only when contentIfNotHandled returns non-null content.
        value.contentIfNotHandled()?.let {
            val now = SystemClock.uptimeMillis()
            // Ignore events arriving within 500 ms of the previous one
            if (now - lastEventTime.element <= 500) return
            // The time updates only for accepted events. With events every 300 ms, the ones at 0,
            // 600 and 1200 pass and the ones in between are dropped.
            lastEventTime.element = now
            // The content must be a BaseEventData, or this cast throws. Unknown type strings match
            // no branch and do nothing.
            val data = it as BaseEventData
            val id = data.type()
            when (id) {
                "done" -> {
                    sub.finish()
                }

                "close" -> {
                    sub.showCloseSheet()
                }

                "video" -> {
                    // This acts only while speech is playing: it mutes speech, stops it and
                    // restarts the lesson. Otherwise the event is ignored.
                    if (sub.speakManager?.isPlaying == true) {
                        sub.isSpeakDisabled = true
                        sub.speakManager?.stopSpeak()
                        sub.restartLesson()
                    }
                }

                "coachMark" -> {
                    if (sub.isSpeakDisabled) {
                        sub.isSpeakDisabled = false
                    }
                }

                "retry Speck" -> {
                    if (sub.state != 5) {
                        sub.changeState(
                            newState = 3,
                            updateItemIndex = 0
                        )
                    }
                }

                "listen again" -> {
                    sub.changeState(
                        newState = 5,
                        updateItemIndex = 0
                    )
                }

                "play pause" -> {
                    // The first press after speech was muted only clears the mute. After that, the
                    // player is paused only when playingLiveData holds true. A null view model or
                    // a null value pauses nothing.
                    if (sub.isSpeakDisabled) {
                        sub.isSpeakDisabled = false
                    } else {
                        if (sub.getBindingOf().getViewModel()?.playingLiveData()?.value != true) sub.isSpeakDisabled =
                            false
                        else sub.getBindingOf()
                            .getViewModel()?.videoPlayer()?.pause()
                    }
                }

                "player speed" -> {
                    // Speeds cycle 1 → 0.95 → 0.85 → 1. Any other value, including null, goes back
                    // to 1.
                    val playbackSpeed = sub.getBindingOf()
                        .getViewModel()?.videoPlayer()?.playbackSpeed
                    sub.getBindingOf()
                        .getViewModel()?.videoPlayer()
                        ?.setPlaybackSpeed(
                            when (playbackSpeed) {
                                1f -> {
                                    .95f
                                }
                                .95f -> {
                                    .85f
                                }
                                else -> {
                                    1f
                                }
                            }
                        )
                    // A speed of exactly 1 shows as "1X" through toInt. Other speeds show their
                    // float text, such as "0.95X".
                    sub.getBindingOf().videoControllerBinding.speedText.text =
                        (if (sub.getBindingOf()
                                .getViewModel()?.videoPlayer()?.playbackSpeed == 1f
                        ) sub.getBindingOf()
                            .getViewModel()?.videoPlayer()?.playbackSpeed?.toInt() else sub.getBindingOf()
                            .getViewModel()?.videoPlayer()?.playbackSpeed).toString() + "X"
                }

                "player previous" -> {
                    // Skipping works only when the bottom panel or the content layout is hidden.
                    // While both are visible, the press is ignored.
                    if (sub.getBindingOf().bottomPanel.visibility != View.VISIBLE || sub.getBindingOf().contentLayout.visibility != View.VISIBLE) {
                        sub.getBindingOf().getViewModel()?.previousRequest()
                            ?.postValue(true)
                        sub.getBindingOf().videoControllerBinding.previousButton.animateRipple(
                            dpToPx(
                                120f
                            ), 300
                        )
                        // The first argument is false here and true for "player next". Both pass
                        // the event payload through.
                        sub.skipVideo(false, data.payload())
                    }
                }

                "player next" -> {
                    if (sub.getBindingOf().bottomPanel.visibility != View.VISIBLE || sub.getBindingOf().contentLayout.visibility != View.VISIBLE) {
                        sub.getBindingOf().getViewModel()?.nextRequest()
                            ?.postValue(true)
                        sub.getBindingOf().videoControllerBinding.nextButton.animateRipple(
                            dpToPx(
                                120f
                            ), 300
                        )
                        sub.skipVideo(true, data.payload())
                    }
                }

                "show hint" -> {
                    // The title and the hint swap places: hiding the title puts the R.string.J3
                    // text in skipText, and showing the title empties it.
                    if (sub.getBindingOf().titleText.visibility == View.VISIBLE) {
                        sub.getBindingOf().titleText.visibility = View.INVISIBLE
                        sub.getBindingOf().skipText.text = sub.getString(R.string.J3)
                    } else {
                        sub.getBindingOf().titleText.visibility = View.VISIBLE
                        sub.getBindingOf().skipText.text = ""
                    }
                }

                "move quiz" -> {
                    // Falls back to popup 0 when there is no lesson content.
                    sub.popupIndex = sub.lessonContent?.quizPopupIndex() ?: 0
                    sub.itemIndex = 0
                    sub.changeState(
                        newState = 0,
                        updateItemIndex = 11
                    )
                    // The player seeks 1000 before the quiz start, then pauses and posts false to
                    // stopRequest. For example, a start of 5000 seeks to 4000. A start of 800, or
                    // no content (read as 0), would go negative, so all three steps are skipped.
                    if ((sub.lessonContent?.quizStartTime()
                            ?: 0L) - 1000 >= 0
                    ) {
                        sub.getBindingOf()
                            .getViewModel()?.videoPlayer()
                            ?.seekTo(
                                (sub.lessonContent?.quizStartTime()
                                    ?: 0L) - 1000
                            )
                        sub.getBindingOf()
                            .getViewModel()?.videoPlayer()?.pause()
                        sub.getBindingOf().getViewModel()?.stopRequest()
                            ?.postValue(false)
                    }
                }

                // This key is a string resource, compared with equals when this branch is reached,
                // so it matches whatever that resource resolves to. The three display flags are
                // reloaded from userShareds and default to true when no prefs are returned.
                sub.getString(R.string.I) -> sub.apply {
                    val prefs = userShareds()
                    isSoundOn = prefs?.soundEnabled ?: true
                    isTextVisible = prefs?.textVisible ?: true
                    isSubtitleVisible = prefs?.subtitleVisible ?: true
                }

                "conversation" -> {
                    sub.finish()
                }
            }
        }
    }
}
