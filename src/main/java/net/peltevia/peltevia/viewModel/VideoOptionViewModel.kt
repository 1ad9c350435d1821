package net.peltevia.peltevia.viewModel

import android.view.View
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseViewModel

/**
 * The video option sheet of one kind of screen ("MOVIE": the video screens). Where it was opened
 * from (a lesson, a practice) and how the video shows (full screen, landscape) decide which rows
 * it offers.
 */
class VideoOptionViewModel(val type: String) : BaseViewModel() {
    /**
     * Null until the opener sets it, so it can read neither true nor false.
     */
    val isLesson = MutableLiveData<Boolean?>()
    val isPractice = MutableLiveData<Boolean?>()
    private val fullScreen = MutableLiveData(false)
    private val landScape = MutableLiveData(false)

    /**
     * Hands out the live data itself, so a binding can both read and set full screen; the same
     * holds for landscape.
     */
    fun isFullScreen(): MutableLiveData<Boolean> = fullScreen

    fun isLandScape(): MutableLiveData<Boolean> = landScape

    /** The vocabulary row only shows the stored choice: a tap on it changes nothing. */
    fun onClick(view: View) {
    }
}
