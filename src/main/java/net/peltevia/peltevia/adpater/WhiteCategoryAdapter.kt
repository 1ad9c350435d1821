/*
 * Shows community categories as selectable chips and moves a single selection between them. Each
 * row is styled from its category's isSelected flag. A tap clears the flag on the item at
 * _selectedPosition and sets it on the tapped item. It then redraws both rows and passes the
 * tapped category to clickAction.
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

class WhiteCategoryAdapter(val items: ArrayList<CommunityCategory?>, val clickAction: (CommunityCategory?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the row treated as selected. It starts at 0, so the first tap always clears the
     * flag on item 0, whatever that item's state was.
     */
    private var _selectedPosition = 0

    inner class ViewHolder(private val binding: ItemFaqCategorySubBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CommunityCategory?, position: Int) {
            binding.label.text = data?.name

            // A null category and a false or null flag both get the unselected background and text
            // colour.
            if (data?.isSelected == true) {
                binding.background.setBackgroundResource(R.drawable.l0)
                binding.label.setTextColor(binding.root.context.getColorCompat(R.color.X))
            } else {
                binding.background.setBackgroundResource(R.drawable.m0)
                binding.label.setTextColor(binding.root.context.getColorCompat(R.color.W))
            }

            binding.apply {
                root.setOnSingleClickListener {
                    // Move the selection from the previously selected category to this one
                    items[_selectedPosition]?.isSelected = false
                    data?.isSelected = true
                    // Both rows are rebound so their styling follows the changed flags; for
                    // example, moving from row 0 to row 3 redraws rows 0 and 3. The old index must
                    // be notified before _selectedPosition is overwritten below.
                    notifyItemChanged(_selectedPosition)
                    notifyItemChanged(position)
                    _selectedPosition = position
                    // The callback runs after the flags change, so it receives the tapped category
                    // already marked as selected.
                    clickAction(data)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(this.items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemFaqCategorySubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
