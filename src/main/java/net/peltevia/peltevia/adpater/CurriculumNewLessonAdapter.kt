/*
 * Shows a fixed, display-only list of PopupItemsData rows in the conversation row layout, so bind
 * hides that layout's audio and try-again controls instead of wiring them.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.modelKt.PopupItemsData
import net.peltevia.peltevia.util.imageResource

class CurriculumNewLessonAdapter(private val items: ArrayList<PopupItemsData>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CurriculumNewLessonAdapter.ViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemNewContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemNewContentSummaryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PopupItemsData) {
            binding.playable = false
            binding.titleView.text = data.title
            binding.subtitleView.text = data.subtitle

            // INVISIBLE keeps the speak button's space in the layout, while GONE removes the
            // try-again view and its line entirely.
            binding.speak.visibility = View.INVISIBLE
            binding.tryAgainView.visibility = View.GONE
            binding.tryAgainLine.visibility = View.GONE

            // A null score is passed to imageResource as 0, and the icon is always visible.
            binding.score.setImageResource(
                imageResource(binding.root.context, "curriculum", data.score ?: 0)
            )

            binding.score.visibility = View.VISIBLE
        }
    }
}
