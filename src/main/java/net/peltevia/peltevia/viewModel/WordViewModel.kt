/*
 * Holds the word exercise screen's state and turns taps into string-keyed Events. setAdapter
 * prepares the ViewPager2 the first time it is called. onTutorialClick toggles between closing an
 * open tutorial and requesting a new one.
 */
package net.peltevia.peltevia.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import net.peltevia.peltevia.R
import net.peltevia.peltevia.adpater.ExerciseAdapter
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.util.setPagerPadding
import net.peltevia.peltevia.view.dialog.bottomsheet.VideoOptionWhiteBottomSheet
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class WordViewModel(private val fragmentManager: FragmentManager) : BaseViewModel() {
    val page = MutableLiveData(0)
    val countText = MutableLiveData("")
    val pageText = MutableLiveData("")
    val pageLimit = MutableLiveData(1)
    val bottomButtonEnabled = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val titleText = MutableLiveData("")
    val selectedPosition = MutableLiveData(0)
    val tutorialOpen = MutableLiveData(false)
    val tutorialDismissed = MutableLiveData(false)
    val introVisible = MutableLiveData(true)
    val showAnswers = MutableLiveData(false)
    val finished = MutableLiveData(false)
    val tutorialNext = MutableLiveData(false)

    fun onBackClick() {
        event.postValue(Event(BaseEventData("click back")))
    }

    fun onBottomButtonClick() {
        // A tap is dropped unless bottomButtonEnabled holds true; null counts as disabled.
        if (bottomButtonEnabled.value == true) {
            event.postValue(Event(BaseEventData("click bottom button")))
        }
    }

    fun onCloseClick() {
        event.postValue(Event(BaseEventData("click close")))
    }

    fun onTutorialClick() {
        // When the tutorial is open, a tap closes it and sets tutorialNext. Otherwise the tap
        // clears tutorialDismissed and posts a "tutorial" event.
        if (tutorialOpen.value == true) {
            tutorialOpen.postValue(false)
            tutorialNext.postValue(true)
        } else {
            tutorialDismissed.postValue(false)
            event.postValue(Event(BaseEventData("tutorial")))
        }
    }

    fun showVideoOption() {
        // Whatever action the sheet returns is posted to event unchanged, without a key of its
        // own.
        VideoOptionWhiteBottomSheet(isWord = true, action = { action ->
            event.postValue(action)
        }).show(
            fragmentManager, "video option"
        )
    }

    fun setAdapter(viewPager: ViewPager2, data: ArrayList<LearningWord>) {
        // Only the first call builds and attaches the adapter. Later calls keep the existing
        // adapter, use data only for the counts, and jump to page 0 without animation.
        if (viewPager.adapter == null) {
            val margin =
                viewPager.context.resources.getDimensionPixelOffset(R.dimen.k)
            val offset =
                viewPager.context.resources.getDimensionPixelOffset(R.dimen.e)
            // A null showAnswers gives false to the constructor, but it is passed to
            // updateRomanization as it stands.
            val adapter = ExerciseAdapter(data, showAnswers.value == true)
            adapter.updateRomanization(showAnswers.value)
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            viewPager.offscreenPageLimit = 1
            viewPager.setPagerPadding(margin, offset, R.dimen.k, R.dimen.k)
        } else {
            viewPager.setCurrentItem(0, false)
        }
        // For 5 words, countText is "5" and pageText is " / 5".
        countText.postValue(data.size.toString())
        pageText.postValue(" / ${data.size}")
    }
}
