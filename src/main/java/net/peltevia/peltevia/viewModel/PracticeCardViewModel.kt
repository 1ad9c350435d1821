package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData

/** A word card under a level 2 group: state tells whether the word shows or is masked. */
class PracticeCardViewModel(val word: String?) {
    /**
     * Starts true for every new card. The word may be null.
     */
    val state = MutableLiveData(true)
}
