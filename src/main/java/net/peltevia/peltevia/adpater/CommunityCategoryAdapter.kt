/*
 * Shows a single-choice list of categories whose selection lives in each item's isSelected flag
 * inside the shared chapterData list. Tapping an unselected row clears every flag, refreshes the
 * rows that had been selected, passes the tapped item to click, then marks it and refreshes it.
 * Each bind reads the flag to show or hide the check mark and pick the title color.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCommunityCategoryBinding
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.util.colorOf

class CommunityCategoryAdapter(private var chapterData: ArrayList<CommunityCategory?>, val click: (CommunityCategory?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = chapterData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(chapterData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCommunityCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemCommunityCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CommunityCategory?, position: Int) {
            binding.root.setOnClickListener {
                // A tap on the row that is already selected does nothing, so click never fires
                // twice for the same choice.
                if (data?.isSelected == true) {
                    return@setOnClickListener
                }
                // Deselect every category, refreshing the one that was selected
                chapterData.forEachIndexed { index, it ->
                    if (it?.isSelected == true) {
                        notifyItemChanged(index)
                    }
                    it?.isSelected = false
                }
                // The loop has already cleared the flag on this same list item, so inside click
                // data?.isSelected reads false; a null item is passed through and nothing gets
                // marked.
                click.invoke(data)
                data?.isSelected = true
                // position is the one captured at bind time, so the refresh targets the row this
                // listener was attached for.
                notifyItemChanged(position)
            }

            binding.title.text = data?.name
            binding.check.visibility = if (data?.isSelected == true) View.VISIBLE else View.INVISIBLE
            // Selected rows use color X for the title and the others use Z.
            binding.title.setTextColor(colorOf(binding.root.context, if (data?.isSelected == true) R.color.X else R.color.Z))
        }
    }
}
