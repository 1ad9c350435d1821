/*
 * Runs when the video-option sheet fires an event: reloads auto-play, which is true when the
 * preferences object is null, then reposts the activity's state to the main view model and, at
 * group level 2, to each bottom card.
 */
package net.peltevia.peltevia.view.activities

import net.peltevia.peltevia.viewModel.base.Event

class BottomSheetDialogHandler(private val activity: PracticeActivity): Function1<Event, Unit> {
    override operator fun invoke(value: Event) {
        activity.autoPlay = activity.userShareds?.isAutoPlay() ?: true
        activity.viewModelHolder.value.state.postValue(activity.stateValue)

        if (activity.currentGroup?.level == 2) {
            // 하단 카드 StateLiveData 에 변경사항 적용
            activity.bottomCardViewModels.forEach {
                it?.state?.postValue(activity.stateValue)
            }
        }
    }

}
