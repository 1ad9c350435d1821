/*
 * Lists exercise words in a summary, where each row shows the word title with furigana, its
 * translation, a mark for an "A" score and a speaker button. Rows are inflated in
 * onCreateViewHolder and filled in bind. The AudioManager passed in is shared by all rows and
 * plays a word's voice URL when its speaker is tapped.
 */
package net.peltevia.peltevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.util.getDrawableResId
import net.peltevia.peltevia.util.isValidUrl

/**
 * Summary list of exercise words.
 */
class VocabSummaryAdapter(var audioManager : AudioManager, private var words : ArrayList<ExerciseWordList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = words.size

    inner class ViewHolder(private val binding : ItemNewContentSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data : ExerciseWordList) {
            binding.wordTitle.setFuriganaText(data.wordTitle)
            binding.wordTitleLanguage.text = data.wordTitleLanguage
            // A null or empty voice URL tells the layout that the row has no audio.
            binding.hasAudio = !data.voiceUrl.isNullOrEmpty()
            // Only the score "A" shows the image; every other value, null included, hides it, so a
            // recycled row does not keep an old mark.
            binding.score.visibility = if (data.score != "A") View.GONE else View.VISIBLE

            if (data.score == "A") {
                binding.score.setImageResource(binding.root.context.getDrawableResId(binding.root.context.getString(R.string.e0), 100))
            }

            // The listener is replaced on each bind, so a recycled row plays the voice of the word
            // it now shows.
            binding.speak.setOnSingleClickListener {
                // The URL is checked again at click time, so a null URL or one that fails
                // isValidUrl does nothing instead of reaching AudioManager.
                if (data.voiceUrl?.isValidUrl() == true) {
                    audioManager.playAudio(data.voiceUrl)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemNewContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> holder.bind(words[position])
        }
    }
}
