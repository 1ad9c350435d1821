/*
 * Backs a four-choice word question. setExamples fills example1 to example4 with the candidate
 * words, each optionally followed by a bracketed romanization line. onWordSelected highlights the
 * tapped TextView and reports its word through onResult. Only one choice stays highlighted at a
 * time.
 */
package net.peltevia.peltevia.viewModel

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import net.peltevia.peltevia.R
import net.peltevia.peltevia.modelKt.WordExample
import net.peltevia.peltevia.util.setFontRes
import net.peltevia.peltevia.viewModel.base.BaseViewModel

class SelectWordViewModel(
    private val onResult: (String) -> Unit,
    private val onStartAudio: (() -> Unit)? = null
) : BaseViewModel() {
    val selected = MutableLiveData(false)
    val word = MutableLiveData("")
    val wordB = MutableLiveData("")
    val wordC = MutableLiveData("")
    val wordD = MutableLiveData("")
    val example1 = MutableLiveData("")
    val example2 = MutableLiveData("")
    val example3 = MutableLiveData("")
    val example4 = MutableLiveData("")
    private var selectedView: TextView? = null

    // Turns a finger lift into a click and always consumes the event
    val touchListener = View.OnTouchListener { view, event ->
        if (event?.action == MotionEvent.ACTION_UP) {
            view?.performClick()
        }
        true
    }

    fun startAudio() {
        onStartAudio?.invoke()
    }

    fun onWordSelected(view: View) {
        // The previous choice is reset to font c before the new one is marked. A tapped view that
        // is not a TextView is marked selected, but it is neither tracked nor reported.
        selectedView?.isSelected = false
        selectedView?.setFontRes(R.font.c)
        view.isSelected = true
        (view as? TextView)?.let {
            selectedView = it
            it.setFontRes(R.font.a)
            // For example, "abc \n[xyz]" splits to "abc ", which keeps the space that setExamples
            // puts before the line break.
            val label = it.text.toString()
            // Drop the romanization line appended in setExamples
            onResult.invoke(label.split("\n[")[0])
        }
    }


    /**
     * Null or empty data returns without posting anything, so the earlier choices stay on screen.
     * Otherwise the method reads indexes 0 to 3, so a list of fewer than four entries throws
     * IndexOutOfBoundsException.
     */
    fun setExamples(
        data: ArrayList<WordExample>? = null,
        type: String? = null,
        isRomani: Boolean?
    ) {
        if (data.isNullOrEmpty()) {
            return
        }
        // Type "B" shows the local field; any other type, or null, shows the korean field.
        val a = if (type == "B") data[0].local else data[0].korean
        val b = if (type == "B") data[1].local else data[1].korean
        val c = if (type == "B") data[2].local else data[2].korean
        val d = if (type == "B") data[3].local else data[3].korean

        // The phonetic line is added only when isRomani is exactly true and phonetic is non-empty;
        // a null isRomani counts as false.
        val wordA = if (isRomani == true && !data[0].phonetic.isNullOrEmpty()) {
            "$a \n[${data[0].phonetic}]"
        } else a
        // These locals shadow the properties wordB to wordD, which this method leaves untouched;
        // only example1 to example4 are posted.
        val wordB = if (isRomani == true && !data[1].phonetic.isNullOrEmpty()) {
            "$b \n[${data[1].phonetic}]"
        } else b
        val wordC = if (isRomani == true && !data[2].phonetic.isNullOrEmpty()) {
            "$c \n[${data[2].phonetic}]"
        } else c
        val wordD = if (isRomani == true && !data[3].phonetic.isNullOrEmpty()) {
            "$d \n[${data[3].phonetic}]"
        } else d
        example1.postValue(wordA)
        example2.postValue(wordB)
        example3.postValue(wordC)
        example4.postValue(wordD)
    }
}
