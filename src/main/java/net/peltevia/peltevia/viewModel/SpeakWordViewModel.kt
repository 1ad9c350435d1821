/*
 * Drives a speak-the-word button. startSpeak calls onClick and plays a speaking animation on an
 * ImageView. The speaking flag blocks further starts until the animation's callback clears it.
 */
package net.peltevia.peltevia.viewModel

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.util.startSpeakAnimation
import net.peltevia.peltevia.viewModel.base.BaseViewModel

class SpeakWordViewModel(
    private val onClick: () -> Unit,
    private val onStartAudio: (() -> Unit)? = null
) : BaseViewModel() {
    val active = MutableLiveData(false)
    val text = MutableLiveData("")
    val hint = MutableLiveData("")
    val label = MutableLiveData("")
    val loading = MutableLiveData(false)
    val toggled = MutableLiveData(false)
    private var speaking = false

    fun toggle() {
        // A null value counts as not toggled, so the first call posts true.
        toggled.postValue(toggled.value != true)
    }

    fun onStartAudio() {
        onStartAudio?.invoke()
    }

    fun startSpeak(view: View) {
        // A tap on any other view type, or a tap while speaking is true, does nothing.
        if (!speaking && view is ImageView) {
            speaking = true
            onClick.invoke()
            // Allows another start once the callback runs
            view.startSpeakAnimation {
                speaking = false
            }
        }
    }
}
