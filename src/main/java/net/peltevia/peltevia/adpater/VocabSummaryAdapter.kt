/*
 * Lists exercise words, binding each row's title and description text and a score badge for grade
 * "A". The speak button plays the word's voiceUrl through the adapter's audioManager. The sentence
 * flag is set on the binding from whether a voiceUrl exists, while playback also requires that URL
 * to pass isValidUrl.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.util.getScoreResId
import net.peltevia.peltevia.util.isValidUrl

/**
 * audioManager is a var read when the speak button is tapped, so replacing it redirects playback
 * for rows that are already bound.
 */
class VocabSummaryAdapter(private val items: ArrayList<ExerciseWordList>, var audioManager: AudioManager):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding:ItemNewContentSummaryBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data: ExerciseWordList){
            binding.title.text = data.wordTitle
            binding.description.text = data.wordTitleLanguage
            // hasSentence is true only when voiceUrl is neither null nor empty.
            binding.setHasSentence(!data.voiceUrl.isNullOrEmpty())
            // Only the exact string "A" shows the badge; the image comes from getScoreResId with
            // the "curriculum_" prefix and 100, and any other score hides it.
            binding.score.visibility = if (data.score == "A") VISIBLE else GONE
            if (data.score == "A") binding.score.setImageResource(getScoreResId("curriculum_", 100))
            binding.speak.setOnSingleClickListener {
                // A null voiceUrl fails the safe call, so playback is skipped.
                if (data.voiceUrl?.isValidUrl() == true) {
                    // Playback needs a URL that passes isValidUrl; an empty or malformed voiceUrl
                    // makes the tap do nothing.
                    audioManager.play(data.voiceUrl)
                }
            }
        }
    }
}
