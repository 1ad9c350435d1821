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
import net.peltevia.peltevia.util.getResourceId
import net.peltevia.peltevia.util.isPlayable

/**
 * audioManager is a var, and click listeners read it when clicked, so replacing it affects rows
 * that are already bound.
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
            binding.word.text = data.word
            binding.meaning.text = data.meaning
            // hasSentence is true only when audioUrl is neither null nor empty.
            binding.hasSentence = !data.audioUrl.isNullOrEmpty()
            // The match is exact and case-sensitive, so only "A" shows the score. Visibility is
            // reset on each bind for reused holders.
            binding.score.visibility = if (data.grade == "A") VISIBLE else GONE
            if (data.grade == "A") binding.score.setImageResource(binding.root.context.getResourceId("curriculum", 100))
            setOnSingleClickListener(binding.speak){
                // A null audioUrl fails the safe call, so playback is skipped.
                if (data.audioUrl?.isPlayable() == true) {
                    audioManager.play(data.audioUrl)
                }
            }
        }
    }
}
