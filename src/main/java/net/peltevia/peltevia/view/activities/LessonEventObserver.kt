/*
 * Turns one-shot lesson screen events into actions on LessonActivity. Each event's content is
 * taken once. Events arriving within 500 ms of the last accepted one are dropped. The event's type
 * string then picks a branch that changes activity state, drives the player, toggles views or
 * starts the next screen. The last-accepted time lives in a Ref.LongRef supplied by the caller, so
 * anything else holding that ref shares the same throttle. Types that match no branch do nothing,
 * but they still reset the throttle.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.SystemClock
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.eventbus.SharedFlow
import net.peltevia.peltevia.modelKt.ConversationBus
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event

class LessonEventObserver(
    private val lastEventTime: Ref.LongRef,
    private val activity: LessonActivity,
) : Observer<Event> {

    override fun onChanged(event: Event) { handleEvent(event) }

    fun handleEvent(event: Event) {
        // Content is marked handled before the time check, so an event dropped by the throttle is
        // consumed, not delivered later.
        val data = event.getContentIfNotHandled() ?: return
        val now = SystemClock.uptimeMillis()
        // With the last accepted event at 1000 ms, one at 1400 (400 ms later) is dropped and one
        // at 1501 is accepted; uptime is used, so time spent in deep sleep does not count.
        if (now - lastEventTime.element <= 500) return
        lastEventTime.element = now

        val eventData = data as BaseEventData
        when (eventData.type) {
            "done"         -> activity.finish()
            "close"        -> activity.showCancelQuizDialog()
            "retry Speck" -> {
                if (activity.state != 5) {
                    activity.setState(3, 0)
                }
            }

            // A failed line with retries left: next gives it up, and the lesson goes on.
            "next" -> activity.mode = 0

            "listen again" -> {
                activity.setState(5, 0)
            }

            "play pause" -> {
                // The check passes when the popup flag is false or null; with a null view model or
                // player the toggle call does nothing.
                if (activity.binding.viewModel?.isPopupShown?.value != true) {
                    activity.binding.viewModel?.player?.togglePlay()
                }
            }

            "player speed"-> {
                // handle player speed
                val speed = activity.binding.viewModel?.player?.getSpeed()
                // Speed cycles 1 → 0.95 → 0.85 → 1; any other value, or a null reading, goes back
                // to 1.
                activity.binding.viewModel?.player
                    ?.setSpeed(
                        when (speed) {
                            1f -> 0.95f
                            0.95f -> 0.85f
                            else -> 1f
                        }
                    )
                // The label reads the speed back after setting it: 1 shows as "1X" through toInt,
                // while 0.95 and 0.85 keep their decimals as "0.95X" and "0.85X".
                activity.binding.controllerLayout.speedText.text = (if (activity.binding.viewModel?.player
                        ?.getSpeed() == 1f
                ) activity.binding.viewModel?.player
                    ?.getSpeed()
                    ?.toInt() else activity.binding.viewModel?.player
                    ?.getSpeed()).toString() + "X"
            }

            "player previous" -> {

                // Skipping back is blocked only while the popup and the speaking result are both
                // visible; either one alone does not block it.
                if(activity.binding.linearPopup.visibility == VISIBLE && activity.binding.speakResultLayout.visibility == VISIBLE) {
                    return
                }

                activity.binding.viewModel?.previousClicked?.postValue(true)
                activity.binding.controllerLayout.previousButton.animateExpand(120f.dpToPx(), 300)
                // The event value is passed on only if it is a Boolean; any other value becomes
                // null.
                activity.skipVideo(false, eventData.value as? Boolean)

            }

            "player next" -> {

                // Same guard as for previous; otherwise the next flag is posted, the button
                // expands to 120 dp over 300 and skipVideo runs forward.
                if(activity.binding.linearPopup.visibility == VISIBLE && activity.binding.speakResultLayout.visibility == VISIBLE) {
                    return
                }

                activity.binding.viewModel?.nextClicked?.postValue(true)
                activity.binding.controllerLayout.nextButton.animateExpand(120f.dpToPx(), 300)
                activity.skipVideo(true, eventData.value as? Boolean)
            }

            "show hint" -> {

                if(activity.binding.answerHintQt.visibility == VISIBLE) {
                    activity.binding.answerHintQt.visibility = INVISIBLE
                    // Hiding the hint restores the button label, while showing it clears the
                    // label.
                    activity.binding.showHintButton.text = activity.getString(R.string.P3)
                } else {
                    activity.binding.answerHintQt.visibility = VISIBLE
                    activity.binding.showHintButton.text = ""
                }
            }

            "next lesson" -> {

                // The bus post and the pause happen on every next-lesson event, even when no next
                // screen is started.
                SharedFlow.post(ConversationBus(true))

                activity.binding.viewModel?.player?.pause()

                // The next content's type picks the target: "conv" opens a conversation with
                // seq_conv and "less" opens a lesson with seq_less, both carrying seq_chap.
                // Otherwise only a chapter end of 1 restarts the main page, and a null nextCtsData
                // does nothing more.
                if(activity.nextCtsData?.type == "conv") {

                    activity.finish()

                    val intent = Intent(activity, ConversationActivity::class.java)
                    intent.putExtra("seq_chap", activity.nextCtsData?.seqChap)
                    intent.putExtra("seq_conv", activity.nextCtsData?.seqNext)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    // The current activity is finished first, and the new one is started from a
                    // task handed to DiskIOThreadExecutor rather than on the calling thread.
                    DiskIOThreadExecutor().execute { activity.startActivity(intent) }

                } else if(activity.nextCtsData?.type == "less") {

                    activity.finish()

                    val intent = Intent(activity, LessonActivity::class.java)
                    intent.putExtra("seq_chap", activity.nextCtsData?.seqChap)
                    intent.putExtra("seq_less", activity.nextCtsData?.seqNext)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    DiskIOThreadExecutor().execute { activity.startActivity(intent) }

                } else {

                    if(activity.nextCtsData?.chapterEnd == 1) {

                        activity.restartMainPage()
                    }
                }
            }

            "move quiz" -> {
                // Jumps the script to the quiz index, or to 0 when there is no lesson content, and
                // resets the sub index before the state change.
                activity.scriptIndex = activity.lessonContent?.quizIndex ?: 0
                activity.subIndex = 0
                activity.setState(0, 11)
                // Playback is repositioned only when the quiz time is at least 1000 ms. A quiz
                // time of 5000 seeks to 4000 and toggles play. A time of 600, or a missing one,
                // leaves the player and controller untouched.
                if((activity.lessonContent?.quizTime ?: 0L) - 1000 >= 0) {
                    activity.binding.viewModel?.player
                        ?.seekTo((activity.lessonContent?.quizTime ?: 0L) - 1000)
                    activity.binding.viewModel?.player?.togglePlay()
                    activity.binding.viewModel?.isControllerVisible?.postValue(false)
                }
            }

            // This key is a string resource read at dispatch time, so the match follows that
            // resource's text.
            activity.getString(R.string.F) -> {

                // Each of the three flags falls back to true when userShareds is null.
                activity.hintEnabled = activity.userShareds?.isHintEnabled() ?: true

                activity.tooltipEnabled = activity.userShareds?.isTranslationEnabled() ?: true

                activity.soundEnabled = activity.userShareds?.isSoundEnabled() ?: true
            }

            "conversation" -> {

                activity.finish()

            }

        }
    }

}
