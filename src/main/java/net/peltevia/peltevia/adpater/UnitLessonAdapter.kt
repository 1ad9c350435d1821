/*
 * Shows story lessons as tappable rows, binding one StoryLessonData per row. The adapter-wide
 * isVertical and isSelect flags style every row alike. A row shows a result image once its lesson
 * is cleared and a play button while it is not, and a tap passes the row's item to action.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemUnitLessonBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.StoryLessonData
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.setTopMargin

class UnitLessonAdapter(private val data: ArrayList<StoryLessonData>,val isVertical:Boolean = false,val isSelect:Boolean = false, val action:(StoryLessonData?)->Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemUnitLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Ids equal positions, so they identify a slot in the current order rather than a particular
     * lesson.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(val binding: ItemUnitLessonBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(data: StoryLessonData?){
            if (isVertical) {
                binding.root.setTopMargin(-1)
            }
            binding.title.text = data?.title
            binding.subtitle.text = data?.subtitle
            // isSelect belongs to the adapter, so every row gets the same background, either all
            // selected or all default.
            binding.root.setBackgroundResource(ifOrElse(isSelect, R.drawable.bg_lesson_select, R.drawable.bg_lesson_default))
            // The result drawable is resolved by name from "curation" and data.imageName, and only
            // for cleared lessons.
            if (data?.isCleared == true) binding.result.setImageResource(binding.root.context.getDrawableId("curation", data.imageName))
            binding.result.visibility = if (data?.isCleared == true)VISIBLE else GONE
            // If isCleared is true, only the result shows; if it is false, only the play button
            // shows; if data or isCleared is null, both are hidden.
            binding.playBtn.visibility = if (data?.isCleared == false) VISIBLE else GONE

            binding.root.setOnSingleClickListener {
                // data may be null and is passed to action unchanged.
                action.invoke(data)
            }
        }
    }
}
