/*
 * Shows CommunityCategory entries as selectable chips, with one selected at a time. Selection
 * lives both in each item's isSelected flag and in selectedPosition. A tap clears the previous
 * item's flag, sets the tapped one, and asks the RecyclerView to rebind both rows. bind then
 * redraws the background and text colour from isSelected.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemFaqCategorySubBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.util.getColorCompat

class CategoryAdapter(
    val items: ArrayList<CommunityCategory?>,
    val onItemClick: (data: CommunityCategory?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the first tap, so the `?: 0` below treats row 0 as the previous selection.
     * For example, a first tap on row 3 clears items[0], sets items[3], and rebinds rows 0 and 3.
     */
    private var selectedPosition: Int? = null

    inner class ViewHolder(private val binding: ItemFaqCategorySubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CommunityCategory?, position: Int) {
            // A null entry shows no title and always gets the unselected style.
            binding.txtTitle.text = data?.name
            if (data != null && data.isSelected) {
                binding.clBackground.setBackgroundResource(R.drawable.bg_category_selected)
                binding.txtTitle.setTextColor(binding.root.context.getColorCompat(R.color.text_accent))
            } else {
                binding.clBackground.setBackgroundResource(R.drawable.bg_category_unselected)
                binding.txtTitle.setTextColor(binding.root.context.getColorCompat(R.color.text_normal))
            }
            binding.root.setOnSingleClickListener {
                items[selectedPosition ?: 0]?.isSelected = false
                data?.isSelected = true
                notifyItemChanged(selectedPosition ?: 0)
                notifyItemChanged(position)
                selectedPosition = position
                onItemClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFaqCategorySubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
