/*
 * Shows a read-only list of PopupItemsData as summary rows, one ItemNewContentSummaryBinding per
 * item. Each bind clears the row's selected state, hides the speak control and shows a score
 * image.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.modelKt.PopupItemsData
import net.peltevia.peltevia.util.getScoreResId

class LessonSummaryAdapter(
    private val items: ArrayList<PopupItemsData>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemNewContentSummaryBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder)
            holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ItemNewContentSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(data: PopupItemsData) {
            // Reset on every bind so a recycled row never carries over a previous selected state.
            binding.setIsSelected(false)
            binding.title.text = data.text
            binding.description.text = data.subText
            // INVISIBLE keeps the speak control's space in the layout, unlike GONE, so the rows
            // stay aligned.
            binding.speak.visibility = View.INVISIBLE
            // A null score is treated as 0 before the image resource is resolved.
            binding.score.setImageResource(
                getScoreResId("curriculum_", data.score ?: 0)

            )
            binding.score.visibility = View.VISIBLE
        }

    }

}
