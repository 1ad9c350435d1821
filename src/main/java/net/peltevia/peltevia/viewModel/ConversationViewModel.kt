package net.peltevia.peltevia.viewModel

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.util.UserShareds

/**
 * The conversation screen's state (what its layout shows) on top of the video controller: the
 * summary, the learner's turn (record button, voice meter, score), the lesson card, and the taps
 * of the record, sample and subtitle buttons.
 */
class ConversationViewModel(private val userShareds: UserShareds?, private val fragmentManager: FragmentManager) :
    ControllerViewModel() {
    val isFullScreen = MutableLiveData(false)
    val isSummaryVisible = MutableLiveData(false)
    val isControllerVisible = MutableLiveData(true)
    val isVoiceVisible = MutableLiveData(false)
    val isRecordVisible = MutableLiveData(false)
    val isScoreVisible = MutableLiveData(false)
    val isLessonShown = MutableLiveData(false)
    val isFeedbackVisible = MutableLiveData(false)
    val showSampleButton = MutableLiveData(false)
    /**
     * The settings are read once, at construction. Without UserShareds, every text shows.
     */
    val showStudy = MutableLiveData(userShareds?.isShowKorean() ?: true)
    val showLocal = MutableLiveData(userShareds?.isShowLocal() ?: true)
    val showRomanization = MutableLiveData(userShareds?.isShowRomanization() ?: true)

    fun setFullScreen(fullScreen: Boolean) {
        isFullScreen.value = fullScreen
    }

    fun onRecordClick() = post(EVENT_RECORD)

    fun onSampleClick() = post(EVENT_PLAY_SAMPLE)

    fun onSampleStopClick() = post(EVENT_STOP_SAMPLE)

    /** Back to the summary shown before, leaving the practice of a line. */
    fun onGoToSummary() {
        // The player is paused before the controller is hidden, so the video stops behind the
        // summary.
        videoPlayer?.pause()
        isControllerVisible.value = false
        isSummaryVisible.value = true
    }

    /** Turns one of the texts shown over the video on or off: study, local or romanization. */
    fun toggle(type: String) {
        // Any type other than study or local toggles romanization.
        val value = when (type) {
            EVENT_SHOW_STUDY -> showStudy
            EVENT_SHOW_LOCAL -> showLocal
            else -> showRomanization
        }
        // Null counts as off, so the first toggle turns the text on.
        value.value = value.value != true
        // The new value is posted with the type, for example ("show local", false).
        post(type, value.value)
    }

    companion object {
        const val EVENT_PLAY_SAMPLE = "play sample"
        const val EVENT_STOP_SAMPLE = "stop sample"
        const val EVENT_RECORD = "record"
        const val EVENT_SHOW_STUDY = "show study"
        const val EVENT_SHOW_LOCAL = "show local"
        const val EVENT_SHOW_ROMANIZATION = "show romanization"
    }
}
