/*
 * Reacts to events observed from the lesson screen and turns each into an action on
 * LessonActivity. Each value is cast to Event and dropped when its data is null or when it arrives
 * within 500 ms of the last accepted event. Otherwise it is dispatched on its action string to
 * navigation, playback, hint or settings handling. The debounce time lives in a Ref.LongRef passed
 * in by the creator, so observers given the same Ref share one window. Most branches work through
 * the activity's binding and its controllerViewModel player, and "next lesson" also logs analytics
 * before starting the next screen.
 */
package net.peltevia.peltevia.view.activities

import android.content.Intent
import android.os.SystemClock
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

class LessonActivityEventObserver<T>(private val lastClickTime: Ref.LongRef, private val activity: LessonActivity) : Observer<T> {
    override fun onChanged(event: T) {
        // T is unconstrained, so this cast throws ClassCastException when the observed value is
        // not an Event.
        handleEvent(event as Event)
    }

    private fun handleEvent(event: Event) {
        val content = event.data
        // Events with null data do nothing and leave lastClickTime unchanged.
        if (content != null) {
            val now = SystemClock.uptimeMillis()
            // Ignore events arriving within 500 ms of the previous one
            if (now - lastClickTime.element <= 500L) {
                return
            }
            // Only accepted events move the window: with the last accept at 1000, an event at 1400
            // is dropped and one at 1600 is accepted, since 1600 - 1000 = 600 > 500.
            lastClickTime.element = now
            // Throws ClassCastException when data is not a BaseEventData.
            val data = content as BaseEventData
            // Actions are matched by exact string equality. An unmatched action does nothing, but
            // it has still updated lastClickTime above.
            when (data.action) {
                "done" -> activity.finish()
                "close" -> activity.closeLesson()
                "video" -> {
                    // Acts only while the speak manager reports speaking. It sets both the paused
                    // and muted flags before syncVideoState runs.
                    if (activity.speakManager()?.isSpeaking() == true) {
                        activity.setVideoPaused(true)
                        activity.speakManager()?.setMuted(true)
                        activity.syncVideoState()
                    }
                }
                "coachMark" -> {
                    if (activity.isCoachMarkShowing) {
                        activity.setVideoPaused(false)
                    }
                }
                "retry Speck" -> {
                    // Retries on any count except exactly 5, so counts above 5 still retry.
                    if (activity.speckRetryCount != 5) {
                        activity.showStep(3, 0)
                    }
                }
                "listen again" -> {
                    // postValue is applied later on the main thread, so isPlaying may still read
                    // true while showStep(5, 0) runs.
                    activity.binding.controllerViewModel?.isPlaying?.postValue(false)
                    activity.showStep(5, 0)
                }
                "play pause" -> {
                    // If no coach mark is showing and isPlaying is false or null, the player is
                    // paused and the branch ends. Otherwise the video is unpaused.
                    if (!activity.isCoachMarkShowing && activity.binding.controllerViewModel?.isPlaying?.value != true) {
                        activity.binding.controllerViewModel?.player?.pause()
                        return
                    }
                    activity.setVideoPaused(false)
                }
                "player speed" -> {
                    val currentSpeed = activity.binding.controllerViewModel?.player?.speed
                    // Cycles 1.0 → 0.95 → 0.85 → 1.0 by exact float match. Any other speed, such
                    // as 0.9, or a null speed, resets to 1.0.
                    activity.binding.controllerViewModel?.player?.speed = when (currentSpeed) {
                        1.0f -> .95f
                        .95f -> .85f
                        else -> 1.0f
                    }
                    // Normal speed shows as "1X" through toInt. Other speeds print as floats, e.g.
                    // "0.95X".
                    activity.binding.controls.speedLabel.text =
                        "${if (activity.binding.controllerViewModel?.player?.speed == 1.0f) activity.binding.controllerViewModel?.player?.speed?.toInt() else activity.binding.controllerViewModel?.player?.speed}X"
                }
                "player previous" -> {
                    // Seeking is ignored while both the panel and the control bar are visible.
                    if (activity.binding.panel.visibility == View.VISIBLE && activity.binding.controlBar.visibility == View.VISIBLE) {
                        return
                    }
                    activity.binding.controllerViewModel?.previousClicked?.postValue(true)
                    activity.binding.controls.prevButton.slideTo(dpToPx(120f), 300)
                    // data.value is passed through unchanged; the next branch differs only in
                    // passing true.
                    activity.seekVideo(false, data.value)
                }
                "player next" -> {
                    if (activity.binding.panel.visibility == View.VISIBLE && activity.binding.controlBar.visibility == View.VISIBLE) {
                        return
                    }
                    activity.binding.controllerViewModel?.nextClicked?.postValue(true)
                    activity.binding.controls.nextButton.slideTo(dpToPx(120f), 300)
                    activity.seekVideo(true, data.value)
                }
                "show hint" -> {
                    // Toggles the hint: hiding it sets R.string.w3 as the text, and showing it
                    // clears the text.
                    if (activity.binding.hintLayout.visibility == View.VISIBLE) {
                        activity.binding.hintLayout.visibility = View.INVISIBLE
                        activity.binding.hintText.text = activity.getString(R.string.w3)
                    } else {
                        activity.binding.hintLayout.visibility = View.VISIBLE
                        activity.binding.hintText.text = ""
                    }
                }
                "next lesson" -> {
                    // The bus post and player release happen before the content type is checked.
                    // They therefore run even when the upgrade path below returns early.
                    EventBus.getDefault().post(ConversationBus(true))
                    activity.binding.controllerViewModel?.player?.release()
                    val contentType = activity.nextCts?.type
                    // "conv" opens ConversationActivity and "less" opens LessonActivity. Any other
                    // type, including null, only shows an upgrade or tracks content.
                    if (contentType == "conv") {
                        // Analytics failures are caught and printed, so the activity still
                        // finishes and navigates.
                        try {
                            val eventProperties = JSONObject()
                            eventProperties.put("content_type", "conversation")
                            eventProperties.put("content_id", activity.nextCts?.id)
                            eventProperties.put("title_local", activity.nextCts?.title)
                            eventProperties.put("brand", activity.brand())
                            eventProperties.put("premium", activity.userShareds?.isPremium)
                            MixpanelDataManager.getInstance(activity).track("nextVideoClicked", eventProperties)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The activity is finished first, and startActivity is then handed to
                        // DiskIOThreadExecutor instead of being called inline.
                        activity.finish()
                        val builder = Intent(activity, ConversationActivity::class.java)
                        // Conversations receive the id under "seq_conv"; the lesson branch uses
                        // "seq_less".
                        builder.putExtra("seq_chap", activity.nextCts?.chapter)
                        builder.putExtra("seq_conv", activity.nextCts?.id)
                        builder.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        DiskIOThreadExecutor().execute { activity.startActivity(builder) }
                    } else if (contentType == "less") {
                        try {
                            val eventProperties = JSONObject()
                            eventProperties.put("content_type", "lesson")
                            eventProperties.put("content_id", activity.nextCts?.id)
                            eventProperties.put("brand", activity.brand())
                            eventProperties.put("premium", activity.userShareds?.isPremium)
                            eventProperties.put("title_local", activity.nextCts?.title)
                            MixpanelDataManager.getInstance(activity).track("nextVideoClicked", eventProperties)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        activity.finish()
                        val builder = Intent(activity, LessonActivity::class.java)
                        builder.putExtra("seq_chap", activity.nextCts?.chapter)
                        builder.putExtra("seq_less", activity.nextCts?.id)
                        builder.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        DiskIOThreadExecutor().execute { activity.startActivity(builder) }
                    } else {
                        // Status 1 shows the upgrade prompt and skips tracking. Any other status
                        // is tracked with no navigation.
                        if (activity.nextCts?.status == 1) {
                            activity.showUpgrade()
                            return
                        }
                        MixpanelDataManager.getInstance(activity).trackContent(
                                "other_contents",
                                activity.nextCts?.title,
                                activity.nextCts?.chapter,
                                activity.brand(),
                                activity.userShareds?.isPremium)
                    }
                }
                "move quiz" -> {
                    with(activity) {
                        // The chapter comes from lessonContent.index, or 0 when there is no
                        // content, and the lesson index resets to 0.
                        setChapterIndex(lessonContent?.index ?: 0)
                        setLessonIndex(0)
                        showStep(0, 11)
                        // Seeks only when the duration is at least 1000. For example, a duration
                        // of 60000 seeks to 59000 and pauses. A duration of 0 or null skips the
                        // seek, the pause and the quizMoved reset.
                        if ((lessonContent?.duration ?: 0L) - 1000 >= 0) {
                            binding.controllerViewModel?.player?.seekTo((lessonContent?.duration ?: 0L) - 1000)
                            binding.controllerViewModel?.player?.pause()
                            binding.controllerViewModel?.quizMoved?.postValue(false)
                        }
                    }
                }
                // This label is read from a string resource at runtime and matched like the
                // literals. Each missing preference defaults to true.
                activity.getString(R.string.C) -> {
                    activity.setAutoPlay(activity.userShareds?.autoPlay ?: true)
                    activity.setSubtitles(activity.userShareds?.subtitles ?: true)
                    activity.setShowHint(activity.userShareds?.showHint ?: true)
                }
                "conversation" -> activity.finish()
            }
        }
    }
}
