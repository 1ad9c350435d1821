/*
 * Shows community categories as selectable items: a tap marks one category selected, restyles the
 * old and new rows and passes the chosen category to the action callback. The selection is kept in
 * two places that must stay in step. Each item's isSelected flag drives the styling in bind, and
 * the adapter's itemSelected index is used to clear the previous choice.
 */
package net.peltevia.peltevia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemFaqCategorySubBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.CommunityCategory
import net.peltevia.peltevia.util.getColorCompat

class WhiteCategoryAdapter(val mData : ArrayList<CommunityCategory?>, val action : (CommunityCategory?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = mData.size

    inner class ViewHolder(private val binding : ItemFaqCategorySubBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data : CommunityCategory?, position: Int) {
            binding.categoryText.text = data?.name

            if (data?.isSelected == true) {
                binding.rootLayout.setBackgroundResource(R.drawable.v0)
                binding.categoryText.setTextColor(binding.root.context.getColorCompat(R.color.r0))
            } else {
                binding.rootLayout.setBackgroundResource(R.drawable.w0)
                binding.categoryText.setTextColor(binding.root.context.getColorCompat(R.color.p0))
            }

            // Example: with nothing selected yet, a tap on position 3 clears item 0's flag, sets
            // item 3's flag, redraws rows 0 and 3 and stores 3. A later tap on 5 then clears 3 and
            // sets 5. The position used here is the one passed in at bind time.
            binding.root.setOnSingleClickListener {
                val selectedCategory = data
                val selectedItem = mData[itemSelected ?: 0]
                selectedItem?.isSelected = false
                selectedCategory?.isSelected = true
                notifyItemChanged(itemSelected ?: 0)
                notifyItemChanged(position)
                itemSelected = position
                action(selectedCategory)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemFaqCategorySubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> {
                val item = mData[position]
                holder.bind(item, position)
            }
        }
    }

    /**
     * Index of the last tapped row; it is null until the first tap, and the click handler treats
     * null as 0.
     */
    private var itemSelected : Int? = null
}
