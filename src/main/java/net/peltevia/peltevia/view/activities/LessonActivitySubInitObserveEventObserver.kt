/*
 * Dispatches one-shot UI events from a lesson screen to its activity, keyed by the type string of
 * the event data. Each event first passes a 500 ms debounce shared through lastClickTime. A when
 * block then maps the type to player controls, the pause and hint views, section moves, settings
 * reloads or leaving for the next content. Playback controls go through the binding's controller
 * and its exo player, and the controller's flags are updated with postValue. Moving to the next
 * conversation or lesson tracks the click, finishes this activity and starts the new one through a
 * disk IO executor.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.modelKt.ConversationBus
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.dpToPx
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LessonActivitySubInitObserveEventObserver<T>(private val lastClickTime: Ref.LongRef, private val activity: LessonActivitySub) :
        Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        // Nothing below runs when getContentIfNotHandled returns null.
        event.getContentIfNotHandled()?.let { content ->
            val now = android.os.SystemClock.uptimeMillis()
            // Ignore events arriving within 500 ms of the previous one
            if (now - lastClickTime.element > 500) {
                // The time is stored only for accepted events, so a burst is measured from the
                // last event that got through; for example, taps at 0, 300 and 600 ms run the
                // first and the third.
                lastClickTime.element = now
                // The cast throws ClassCastException if the content is not a BaseEventData, so
                // every T fed to this observer must be one.
                val eventData = content as BaseEventData
                when (eventData.type) {
                    "done" -> activity.finish()
                    "close" -> activity.onCloseClicked()
                    "video" -> activity.speakManager?.takeIf { it.isSpeaking() }?.run {
                        // Runs only while speakManager exists and is speaking; otherwise the video
                        // event does nothing.
                        activity.showPauseView(true)
                        activity.speakManager?.stop(true)
                        activity.resetSpeak()
                    }
                    "coachMark" -> if (activity.isPauseViewShown) activity.showPauseView(false)
                    "retry Speck" -> {
                        if (activity.currentMode != 5) activity.changeMode(3, 0)
                    }

                    "listen again" -> {
                        // ended is posted false before the mode change, so the play pause branch
                        // stops treating playback as finished.
                        activity.binding.controller?.ended?.postValue(false)
                        activity.changeMode(5, 0)
                    }

                    "play pause" -> {
                        // While the pause view is up or playback has ended, a tap only hides the
                        // pause view; the play state toggles only otherwise.
                        if (activity.isPauseViewShown || activity.binding.controller?.ended?.value == true) {
                            activity.showPauseView(false)
                        } else {
                            activity.binding.controller?.exo?.togglePlay()
                        }
                    }

                    "player speed" -> {
                        // Speeds cycle from 1 to 0.95 to 0.85 and back to 1; any other value,
                        // including a null speed, resets to 1.
                        val f = activity.binding.controller?.exo?.currentSpeed()
                        activity.binding.controller?.exo?.changeSpeed(
                                when (f) {
                                    1f -> 0.95f
                                    0.95f -> 0.85f
                                    else -> 1f
                                }
                        )
                        // The label drops the decimals only at normal speed, so it reads 1X, 0.95X
                        // or 0.85X.
                        activity.binding.controllerLayout.speedText.text = "${activity.binding.controller?.exo?.currentSpeed()
                                ?.let {
                                    if (it == 1f) {
                                        it.toInt()
                                    } else {
                                        it
                                    }
                                }}X"
                    }
                    "player previous" -> {
                        // The move is skipped only when sizeView and speakView are both visible;
                        // if either is hidden, prev is posted and the section moves backward.
                        if (activity.binding.sizeView.visibility != View.VISIBLE || activity.binding.speakView.visibility != View.VISIBLE) {
                            activity.binding.controller?.prev?.postValue(true)
                            activity.binding.controllerLayout.previousButton.startEffect(dpToPx(120f), 300)
                            activity.moveSection(false, eventData.value)
                        }
                    }
                    "player next" -> {
                        // Same visibility check as for previous, but the section moves forward.
                        if (activity.binding.sizeView.visibility != View.VISIBLE || activity.binding.speakView.visibility != View.VISIBLE) {
                            activity.binding.controller?.next?.postValue(true)
                            activity.binding.controllerLayout.nextButton.startEffect(dpToPx(120f), 300)
                            activity.moveSection(true, eventData.value)
                        }
                    }
                    "show hint" -> {
                        activity.binding.apply {
                            // Showing the hint clears the prompt text; hiding it restores the
                            // show_hint string.
                            if (hintView.visibility == View.VISIBLE) {
                                hintView.visibility = View.INVISIBLE
                                hintText.text = activity.getString(R.string.show_hint)
                            } else {
                                hintView.visibility = View.VISIBLE
                                hintText.text = ""
                            }
                        }
                    }
                    "next lesson" -> {
                        // The bus post and the player stop happen before the type check, so they
                        // also run when the next content is locked or of another type.
                        EventBus.getDefault().post(ConversationBus(true))
                        activity.binding.controller?.exo?.stop()
                        when (activity.nextContent?.type) {
                            "conv" -> {
                                // A JSON or tracking exception is caught and printed so it does
                                // not stop the navigation below.
                                try {
                                    JSONObject().apply {
                                        put("content_type", "conversation")
                                        put("content_id", activity.nextContent?.contentSeq)
                                        put("title_local", activity.nextContent?.titleLocal)
                                        put("premium", activity.userShareds?.isPremium)
                                    }.also {
                                        MixpanelDataManager.getInstance(activity).track("nextVideoClicked", it)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // This activity is finished first, and startActivity then runs on
                                // the DiskIOThreadExecutor rather than inside this callback.
                                activity.finish()
                                Intent(activity, ConversationActivity::class.java).apply {
                                    putExtra("seq_chap", activity.nextContent?.chapterSeq)
                                    putExtra("seq_conv", activity.nextContent?.contentSeq)
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                }.also {
                                    DiskIOThreadExecutor().execute(LessonActivitySubStartConversationRunnable(activity, it))
                                }
                            }
                            "less" -> {
                                try {
                                    JSONObject().apply {
                                        put("content_type", "lesson")
                                        put("content_id", activity.nextContent?.contentSeq)
                                        put("premium", activity.userShareds?.isPremium)
                                        put("title_local", activity.nextContent?.titleLocal)
                                    }.also {
                                        MixpanelDataManager.getInstance(activity).track("nextVideoClicked", it)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                activity.finish()
                                // Reopens this same activity class with the next lesson's chapter
                                // and lesson seqs.
                                Intent(activity, LessonActivitySub::class.java).apply {
                                    putExtra("seq_chap", activity.nextContent?.chapterSeq)
                                    putExtra("seq_less", activity.nextContent?.contentSeq)
                                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                }.also {
                                    DiskIOThreadExecutor().execute(LessonActivitySubStartLessonRunnable(activity, it))
                                }
                            }
                            else -> {
                                // For any other type, content with locked equal to 1 opens the
                                // purchase flow; otherwise the click is only tracked and no screen
                                // is started here.
                                if (activity.nextContent?.locked == 1) {
                                    activity.showPurchase()
                                } else {
                                    MixpanelDataManager.getInstance(activity).trackNextContent("other_contents", activity.nextContent?.titleLocal, activity.nextContent?.chapterSeq, activity.userShareds?.isPremium)
                                }
                            }
                        }
                    }
                    "move quiz" -> {
                        // The quiz index falls back to 0 when lessonContent is null, and the sub
                        // index is reset before the mode change.
                        activity.
                        currentIndex = activity.lessonContent?.quizIndex
                                ?: 0
                        activity.
                        currentSubIndex = 0
                        activity.changeMode(0, 11)
                        // Seeks one second before quizTime only when quizTime is at least 1000;
                        // for example, 5000 seeks to 4000, while a null lessonContent gives 0 and
                        // skips the seek.
                        if ((activity.lessonContent?.quizTime ?: 0L) - 1000 >= 0) {
                            activity.binding.controller?.exo?.seekTo((activity.lessonContent?.quizTime ?: 0L) - 1000)
                            activity.binding.controller?.exo?.togglePlay()
                            activity.binding.controller?.isEndedQuiz?.postValue(false)
                        }
                    }
                    // This case compares the type with a localized resource string, so it matches
                    // only that text in the current locale.
                    activity.getString(R.string.display_settings) -> {
                        // Each display flag is reloaded from userShareds and defaults to true when
                        // userShareds is null.
                        activity.subtitleOn = activity.userShareds?.subtitleOn ?: true
                        activity.translationOn = activity.userShareds?.translationOn ?: true
                        activity.romanizationOn = activity.userShareds?.romanizationOn ?: true
                    }
                    "conversation" -> {
                        activity.finish()
                    }
                }
            }
        }
    }
}
