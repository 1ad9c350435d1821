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
        // getContentIfNotHandled yields null once an event has been handled, so it is never
        // handled twice.
        val data = event.getContentIfNotHandled() ?: return
        val now = SystemClock.uptimeMillis()
        // Events within 500 ms of the last handled one are consumed and dropped; the time is
        // shared through the LongRef with whoever owns it.
        if (now - lastEventTime.element <= 500) return
        lastEventTime.element = now

        val eventData = data as BaseEventData
        when (eventData.type) {
            "done"         -> activity.finish()
            "close"        -> activity.callShowCloseSheet()
            "video" -> {
                if (activity.peekSpeakManager()?.isSpeakManuallyResumed == true) {
                    activity.assignSpeakFinished(true)
                    activity.peekSpeakManager()?.saveInPrefs()
                    activity.callResetLesson()
                }
            }

            "coachMark" -> {
                if (activity.peekSpeakFinished()) activity.assignSpeakFinished(false)
            }

            "retry Speck" -> {
                // State 5 is left alone; any other state moves to state 3.
                if (activity.peekState() != 5) {
                    activity.callEnterState(3, 0)
                }
            }

            "listen again" -> {
                activity.callEnterState(5, 0)
            }

            "play pause" -> {
                if (activity.peekSpeakFinished() ||
                    activity.peekBinding().viewModel?.isPopupShown?.value == true
                ) {
                    activity.assignSpeakFinished(false)
                } else {
                    activity.peekBinding().viewModel?.player?.togglePlay()
                }
            }

            "player speed"-> {
                // handle player speed
                val speed = activity.peekBinding().viewModel?.player?.getSpeed()
                activity.peekBinding().viewModel?.player
                    ?.setSpeed(
                        when (speed) {
                            1f -> 0.95f
                            0.95f -> 0.85f
                            else -> 1f
                        }
                    )
                // Normal speed shows as "1X", not "1.0X"; other speeds show as e.g. "0.95X".
                activity.peekBinding().layoutController.speedText.text = (if (activity.peekBinding().viewModel?.player
                        ?.getSpeed() == 1f
                ) activity.peekBinding().viewModel?.player
                    ?.getSpeed()
                    ?.toInt() else activity.peekBinding().viewModel?.player
                    ?.getSpeed()).toString() + "X"
            }

            "player previous" -> {

                // Seeking is blocked while the result popup is on screen.
                if(activity.peekBinding().linearPopup.visibility == VISIBLE && activity.peekBinding().popupResultBody.visibility == VISIBLE) {
                    return
                }

                activity.peekBinding().viewModel?.previousClicked?.postValue(true)
                activity.peekBinding().layoutController.previousButton.animateExpand(dpToPx(120f), 300)
                activity.callSeekByStep(false, eventData.value)

            }

            "player next" -> {

                if(activity.peekBinding().linearPopup.visibility == VISIBLE && activity.peekBinding().popupResultBody.visibility == VISIBLE) {
                    return
                }

                activity.peekBinding().viewModel?.nextClicked?.postValue(true)
                activity.peekBinding().layoutController.nextButton.animateExpand(dpToPx(120f), 300)
                activity.callSeekByStep(true, eventData.value)
            }

            "show hint" -> {

                if(activity.peekBinding().answerHintQt.visibility == VISIBLE) {
                    activity.peekBinding().answerHintQt.visibility = INVISIBLE
                    activity.peekBinding().textHint.text = activity.getString(R.string.P3)
                } else {
                    activity.peekBinding().answerHintQt.visibility = VISIBLE
                    activity.peekBinding().textHint.text = ""
                }
            }

            "next lesson" -> {

                SharedFlow.instance.post(ConversationBus(true))

                activity.peekBinding().viewModel?.player?.pause()

                if(activity.peekNextCtsData()?.type == "conv") {

                    // The current screen closes before the next one starts; SINGLE_TOP reuses a
                    // matching activity already on top.
                    activity.finish()

                    val intent = Intent(activity, ConversationActivity::class.java)
                    intent.putExtra("seq_chap", activity.peekNextCtsData()?.seqChap)
                    intent.putExtra("seq_conv", activity.peekNextCtsData()?.seqNext)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    // startActivity is called from a background executor rather than on the main
                    // thread.
                    DiskIOThreadExecutor().execute { activity.startActivity(intent) }

                } else if(activity.peekNextCtsData()?.type == "less") {

                    activity.finish()

                    val intent = Intent(activity, LessonActivity::class.java)
                    intent.putExtra("seq_chap", activity.peekNextCtsData()?.seqChap)
                    intent.putExtra("seq_less", activity.peekNextCtsData()?.seqNext)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    DiskIOThreadExecutor().execute { activity.startActivity(intent) }

                } else {

                    // With no next lesson or conversation, main opens only at a chapter end;
                    // otherwise nothing happens.
                    if(activity.peekNextCtsData()?.chapterEnd == 1) {

                        activity.moveToMain()
                    }
                }
            }

            "move quiz" -> {
                activity.assignScriptIndex(activity.peekLessonContent()?.quizIndex ?: 0)
                activity.assignSubIndex(0)
                activity.callEnterState(0, 11)
                // Seeks to one second before the quiz time, only when that is not negative; e.g.
                // quizTime 800 skips the seek.
                if((activity.peekLessonContent()?.quizTime ?: 0L) - 1000 >= 0) {
                    activity.peekBinding().viewModel?.player
                        ?.seekTo((activity.peekLessonContent()?.quizTime ?: 0L) - 1000)
                    activity.peekBinding().viewModel?.player?.togglePlay()
                    activity.peekBinding().viewModel?.controllerVisible?.postValue(false)
                }
            }

            // This label comes from a string resource, so it depends on that string's value at run
            // time.
            activity.getString(R.string.F) -> {

                // Each setting counts as enabled when no stored value is available.
                activity.assignHintEnabled(activity.userShareds?.hintEnabled ?: true)

                activity.assignTooltipEnabled(activity.userShareds?.tooltipEnabled ?: true)

                activity.assignSoundEnabled(activity.userShareds?.soundEnabled ?: true)
            }

            "conversation" -> {

                activity.finish()

            }

        }
    }

}
