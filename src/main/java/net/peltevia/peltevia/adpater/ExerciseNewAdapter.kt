/*
 * Pages through LearningWord items and picks one of two layouts by whether a word has a
 * description. Each holder binds the word and draws a speaking-result panel from the word's speak,
 * success and score state. It wires two clicks: the mic button hands the binding and position to
 * onSpeakListener, and the image plays the word's voice through audioManager. Every binding that
 * gets created is also appended to bindings.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemVocabPagerBinding
import net.peltevia.peltevia.databinding.ItemVocabPagerType2Binding
import net.peltevia.peltevia.databinding.SpeakViewSmallBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.isValidUrl

class ExerciseNewAdapter(
    private var chapterData: ArrayList<LearningWord>,
    val audioManager: AudioManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grows by one in each onCreateViewHolder call; the code here never removes or reads its
     * entries.
     */
    private var bindings = ArrayList<ViewDataBinding>()

    /**
     * Set by the caller; while it is null, mic taps do nothing.
     */
    var onSpeakListener: ((ViewDataBinding, position: Int) -> Unit)? = null

    override fun getItemCount(): Int = chapterData.size

    // Words without a description use the first layout
    override fun getItemViewType(position: Int): Int {
        val regex = chapterData[position].getDescription()
        return ifOrElse(regex.isNullOrEmpty(), 1, 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(chapterData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1, returned for a null or empty description, inflates ItemVocabPagerBinding; 0
        // inflates ItemVocabPagerType2Binding.
        return if (viewType == 1) {
            ItemVocabPagerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                bindings.add(it)
                ViewHolder(it)
            }
        } else {
            ItemVocabPagerType2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                bindings.add(it)
                ViewHolder(it)
            }
        }
    }

    inner class ViewHolder(
        val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Drives the panel from three states. With null data the voice wave shows and both mic and
         * result are GONE. An unspoken word hides the wave as INVISIBLE, keeping its space, and
         * shows the mic. A spoken word shows the wave and the result but not the mic.
         */
        private fun updateSpeakView(
            data: LearningWord?,
            binding: SpeakViewSmallBinding
        ) {
            with(binding) {
                voiceView.visibility =
                    if (data != null && !data.isSpeak()) View.INVISIBLE else View.VISIBLE
                micButton.visibility =
                    if (data != null && !data.isSpeak()) View.VISIBLE else View.GONE
                resultLayout.visibility =
                    if (data != null && data.isSpeak()) View.VISIBLE else View.GONE

                voiceView.apply {
                    setChangeColor(rootView.context.getColorCompat(R.color.voice_wave))
                }

                // The ring is always drawn full, 100 of 100, with duration 300; only its color
                // changes, correct on success and wrong otherwise, including for null data.
                resultProgress.apply {
                    setDuration(300L)
                    setProgress(100.0, 100.0)
                    setProgressColor(
                        root.context.getColorCompat(
                            data?.let {
                                ifOrElse(
                                    it.isSuccess(), R.color.speak_correct,
                                    R.color.speak_wrong
                                )
                            } ?: R.color.speak_wrong
                        )
                    )
                }

                // A successful word gets a drawable looked up from the bg_oval_color prefix, with
                // 100 for score A and 0 for any other score; failure or null data uses
                // bg_oval_default.
                resultBackground.setBackgroundResource(
                    if (data != null) {
                        ifOrElse(
                            data.isSuccess(), root.context.getDrawableId(
                                "bg_oval_color", ifOrElse(data.getScore() == "A", 100, 0)
                            ), R.drawable.bg_oval_default
                        )
                    } else {
                        R.drawable.bg_oval_default
                    }
                )

                // The icon resource is resolved even when it is hidden below; a null word gives a
                // null score, so the 0 variant is used.
                resultIcon
                    .setImageResource(
                        root.context.getDrawableId(
                            "curriculum_",
                            ifOrElse(data?.getScore() == "A", 100, 0)
                        )
                    )
                // The wrong marker and the result icon never show together, and with null data
                // both are GONE.
                wrongView.visibility =
                    if (data != null && !data.isSuccess()) View.VISIBLE else View.GONE
                resultIcon.visibility =
                    if (data != null && data.isSuccess()) View.VISIBLE else View.GONE
            }
        }


        /**
         * Both branches run the same steps; they are split because ViewDataBinding itself exposes
         * no speakView or imageView, so each generated type must be matched. The position given to
         * onSpeakListener is the one captured at bind time.
         */
        fun bind(word: LearningWord?, position: Int) {
            if (binding is ItemVocabPagerBinding) {
                with(binding) {
                    setWord(word)
                    updateSpeakView(word, speakView)
                    speakView.micButton.setOnSingleClickListener { onSpeakListener?.invoke(binding, position) }
                    imageView.setOnSingleClickListener { playWord(word) }
                }
            } else if (binding is ItemVocabPagerType2Binding) {
                with(binding) {
                    setWord(word)
                    updateSpeakView(word, speakView)
                    speakView.micButton.setOnSingleClickListener { onSpeakListener?.invoke(binding, position) }
                    imageView.setOnSingleClickListener { playWord(word) }
                }
            }

        }

        private fun playWord(data: LearningWord?) {
            // Plays only when data is present and its voiceUrl is a valid URL.
            if (data != null && data.getVoiceUrl()?.isValidUrl() == true) {
                audioManager.play(data.getVoiceUrl())
            }
        }
    }
}
