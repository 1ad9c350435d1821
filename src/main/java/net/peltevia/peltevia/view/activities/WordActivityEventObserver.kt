/*
 * Reacts to WordActivity's view-model events. It ignores an event that comes within 500 ms of the
 * previous one, then branches on the event's type string. The branches reload words, ask for
 * confirmation in bottom sheets, close the screen, check the answer, start the tutorial, or switch
 * answer display on or off. The last-event time is held in a LongRef passed in from outside, so
 * whoever creates the observer owns it and can share it. The observer reads and writes the
 * activity's currentIndex, words, completed and answerFlag directly.
 */
package net.peltevia.peltevia.view.activities

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.ExerciseAdapter
import net.peltevia.peltevia.eventbus.CurriculumOutEventBus
import net.peltevia.peltevia.view.dialog.bottomsheet.TwoBottomSheet
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.Event
import org.greenrobot.eventbus.EventBus

class WordActivityEventObserver(
    private val lastEventTime: Ref.LongRef,
    private val activity: WordActivity
) : Observer<Event> {
    override fun onChanged(it: Event) {
        it.getContentIfNotHandled()?.let { event ->
            val time = SystemClock.uptimeMillis()
            val diff = time - lastEventTime.element
            lastEventTime.element = time
            // ignore events that arrive within 500 ms of the previous one
            if (diff > 500) {
                (event as BaseEventData).type.let {
                    if (it == "click back") {
                        // When the selected position equals currentIndex (both 3, for example),
                        // words reload at once. A null position makes the test false and leads to
                        // the confirmation sheet.
                        if (activity.binding.viewModel?.selectedPosition?.value?.let { activity.currentIndex == it } == true) {
                            activity.callLoadWords(true)
                        } else {
                            // The flag is set before the sheet appears, so it stays set even if
                            // the user takes the sheet's second action, which only dismisses it.
                            activity.completed = true
                            val sheet = TwoBottomSheet(
                                {
                                    activity.callLoadWords(true)
                                    it.dismiss()
                                },
                                { it.dismiss() })
                                .setText(activity.getString(R.string.g6), activity.getString(R.string.f6), activity.getString(R.string.n6), activity.getString(R.string.x))
                            sheet.show(activity.supportFragmentManager, "close")
                        }
                    } else if (it == "click close") {
                        // With 5 words, index 6 closes the screen directly. Index 0 uses the
                        // activity's own close dialog, and indexes 1 to 5 show the sheet below.
                        if (activity.currentIndex == activity.words.size + 1) {
                            activity.finish()
                        } else {
                            if (activity.currentIndex == 0) {
                                activity.callShowCloseDialog()
                            } else {
                                val sheet = TwoBottomSheet(
                                    {
                                        activity.callLoadWords(true)
                                        it.dismiss()
                                    },
                                    {
                                        // Posts the curriculum-out event with false before
                                        // dismissing and finishing, so subscribers hear of it
                                        // before the activity goes away.
                                        EventBus.getDefault().post(CurriculumOutEventBus(false))
                                        it.dismiss()
                                        activity.finish()
                                    })
                                    .setText(activity.getString(R.string.h6), null, activity.getString(R.string.i6), activity.getString(R.string.j6))
                                sheet.show(activity.supportFragmentManager, "close")
                            }
                        }
                    } else if (it == "click bottom button") {
                        activity.callCheckAnswer()
                    } else if (it == "tutorial") {
                        activity.userShareds?.setWordTutorialShown(true)
                        activity.binding.wpo.viewModel?.startTutorial()
                    } else if (it == activity.getString(R.string.C)) {
                        // A value that is not a Boolean makes the flag null. Null then goes to
                        // every postValue below and counts as "not true" for the answer layout,
                        // which hides it.
                        activity.answerFlag = (event as BaseEventData).value as? Boolean
                        (activity.binding.wpo.pager.adapter as ExerciseAdapter).updateRomanization(activity.answerFlag)
                        activity.binding.wpo.viewModel?.audioEnabled?.postValue(activity.answerFlag)
                        activity.binding.al.viewModel?.active?.postValue(activity.answerFlag)
                        activity.binding.sp.viewModel?.selected?.postValue(activity.answerFlag)
                        activity.binding.ss.viewModel?.selected?.postValue(activity.answerFlag)
                        activity.binding.sws.viewModel?.active?.postValue(activity.answerFlag)
                        // Only word positions (1..size) have examples to refresh.
                        activity.words.getOrNull(activity.currentIndex - 1)?.let { word ->
                            activity.binding.sp.viewModel?.setExamples(word.examples, word.exerciseType, activity.answerFlag)
                            activity.binding.ss.viewModel?.setExamples(word.examples, word.exerciseType, activity.answerFlag)
                            // For types "A" and "E" the answers follow the flag. Every other type
                            // always shows them.
                            if (word.exerciseType == "A" || word.exerciseType == "E") {
                                activity.binding.viewModel?.showAnswers?.postValue(activity.answerFlag)
                                activity.binding.layoutAnswer.visibility = if (activity.answerFlag == true) View.VISIBLE else View.GONE
                            } else {
                                activity.binding.viewModel?.showAnswers?.postValue(true)
                                activity.binding.layoutAnswer.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
}
