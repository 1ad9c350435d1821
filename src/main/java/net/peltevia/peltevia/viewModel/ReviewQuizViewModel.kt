package net.peltevia.peltevia.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.player.VideoPlayerExo
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

/**
 * The lesson video screen's state (what its layout shows) and its player. A tap on the screen's
 * buttons is posted as an event named by the button (onClick).
 */
class ReviewQuizViewModel(private val pref: UserShareds?, private val fm: FragmentManager) : BaseViewModel() {
    /**
     * Starts null, so every use must handle a missing player.
     */
    var player: VideoPlayerExo? = null
    val resultVisible = MutableLiveData(false)
    val playVisible = MutableLiveData(true)
    val isSpeakMode = MutableLiveData(false)
    val isControllerVisible = MutableLiveData(true)
    val isRecording = MutableLiveData(false)
    val playingState = MutableLiveData(true)
    val speedVisible = MutableLiveData(false)
    val settingVisible = MutableLiveData(false)
    val isPopupShown = MutableLiveData(false)
    val previousClicked = MutableLiveData(false)
    val nextClicked = MutableLiveData(false)
    private var lessonMode = false

    fun setLessonMode(lessonMode: Boolean) {
        this.lessonMode = lessonMode
    }

    fun onClick(type: String) {
        // setValue, so this must be called on the main thread, unlike the postValue used by the
        // login and practice models.
        event.value = Event(BaseEventData(type))
    }
}
