package net.peltevia.peltevia.viewModel

import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.viewModel.base.BaseEventData
import net.peltevia.peltevia.viewModel.base.BaseViewModel
import net.peltevia.peltevia.viewModel.base.Event

class NewVocabViewModel : BaseViewModel() {
    private val isRecording = MutableLiveData<Boolean>()
    private val isEnabled = MutableLiveData<Boolean>()
    private val isFinished = MutableLiveData<Boolean>()
    private val isPlaying = MutableLiveData<Boolean>()
    private val isCorrect = MutableLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>()
    private val isMuted = MutableLiveData<Boolean>()
    private val recognizedText = MutableLiveData<String>()
    private val title = MutableLiveData<String>()
    private val isLoaded = MutableLiveData<Boolean>()
    private val showContent = MutableLiveData<Boolean>()
    private val showCard = MutableLiveData<Boolean>()
    private val showImage = MutableLiveData<Boolean>()
    private val showSpeak = MutableLiveData<Boolean>()
    private val hideSpeak = MutableLiveData<Boolean>()
    private val showSummary = MutableLiveData<Boolean>()

    /**
     * These use setValue, which LiveData permits only on the main thread, so construct this there.
     */
    init {
        // Initialize default state here.
        isRecording.value = false
        isEnabled.value = true
        isFinished.value = false
        isPlaying.value = false
        isCorrect.value = false
        isLoading.value = false
        isMuted.value = false
        // The text starts as an empty string, not null, so observers begin with a non-null value.
        recognizedText.value = ""
    }

    // --- LiveData accessors ---
    fun getRecording(): MutableLiveData<Boolean> = isRecording
    /**
     * These accessors return the mutable LiveData itself, so any caller can change this state.
     */
    fun getEnabled(): MutableLiveData<Boolean> = isEnabled
    fun getFinished(): MutableLiveData<Boolean> = isFinished
    fun getPlaying(): MutableLiveData<Boolean> = isPlaying
    fun getCorrect(): MutableLiveData<Boolean> = isCorrect
    fun getLoading(): MutableLiveData<Boolean> = isLoading
    fun getMuted(): MutableLiveData<Boolean> = isMuted
    fun getRecognizedTextData(): MutableLiveData<String> = recognizedText
    // What the screen's layout shows (ActivityNewVocabBinding): unset flags hide their views.
    fun getTitle(): MutableLiveData<String> = title
    fun getIsLoaded(): MutableLiveData<Boolean> = isLoaded
    fun getShowContent(): MutableLiveData<Boolean> = showContent
    fun getShowCard(): MutableLiveData<Boolean> = showCard
    fun getShowImage(): MutableLiveData<Boolean> = showImage
    fun getShowSpeak(): MutableLiveData<Boolean> = showSpeak
    fun getHideSpeak(): MutableLiveData<Boolean> = hideSpeak
    fun getShowSummary(): MutableLiveData<Boolean> = showSummary

    // --- Event triggers ---
    fun startSpeechRecognition() {
        // Posts a "start stt" event for the Activity to react to.
        getEvent().postValue(Event(BaseEventData("start stt")))
    }

    /**
     * Posts a "start btn" event for the Activity to react to.
     */
    fun startButtonAction() {
        // postValue works from any thread. If both events post before dispatch, only the later one
        // is delivered.
        getEvent().postValue(Event(BaseEventData("start btn")))
    }

    /**
     * The summary takes the taps so that they do not reach the exercise under it; its own buttons
     * act through the screen.
     */
    fun onSummaryClick() {
    }
}
