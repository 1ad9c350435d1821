/*
 * Shows purchase options as a list in which at most one row carries the selected badge.
 * replaceItems copies the incoming data into the adapter's own list. Each ViewHolder binds one
 * row; a tap sets that row's badge, clears the previous row's badge through the shared binding
 * reference, stores selectedPosition and passes the item and its position to action. The row count
 * comes from itemSize, not from the list.
 */
package net.peltevia.peltevia.adpater

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemPremiumBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.NewPurchaseData
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel

class PremiumPurchaseAdapter(
    val action: (NewPurchaseData, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<NewPurchaseData>()
    /**
     * -1 means no row is selected; bind compares each position against this to set the badge.
     */
    var selectedPosition: Int = -1
    /**
     * Binding of the row that holds the selected badge; a tap uses it to unset the old badge
     * before it is pointed at the tapped row.
     */
    private var binding: ItemPremiumBinding? = null
    /**
     * Set from the list once, when the adapter is built; replaceItems leaves it as it is, so
     * getItemCount reports whatever value it holds.
     */
    var itemSize = items.size
    //클릭 중복 방어 플래그
    private var clickBusy = false

    override fun getItemCount(): Int {
        return itemSize
    }

    fun replaceItems(data: ArrayList<NewPurchaseData>) {
        this.items.clear()
        notifyItemRangeRemoved(0, this.items.size)
        data.forEach {
            // Only sku and payment are carried into the new objects.
            this.items.add(NewPurchaseData(it.sku, it.payment))
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPremiumBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(val binding: ItemPremiumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NewPurchaseData, position: Int) {
            binding.setPurchaseData(data)
            binding.setViewModel(ItemPremiumViewModel(binding.root.context, position))
            binding.badgeIcon.isSelected = (position == selectedPosition)
            // Picks up the selected row's binding on bind so a later tap can clear its badge; once
            // one is stored, it is kept.
            if (selectedPosition == position && this@PremiumPurchaseAdapter.binding == null) {
                this@PremiumPurchaseAdapter.binding = binding
            }
            // The promotion title shows only when promotionText has two or more entries and the
            // second is non-empty; for example, ["a", ""] hides it.
            binding.promotionTitle.visibility = if ((data.payment?.promotionText?.size ?: 0) >= 2 && !data.payment?.promotionText?.get(1).isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.subtitleText.paintFlags = binding.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.root.setOnSingleClickListener {
                if (!clickBusy) {
                    clickBusy = true
                    binding.badgeIcon.isSelected = true
                    selectedPosition = position
                    // Clears the badge of the row selected before this tap, then records this row
                    // as the new holder.
                    this@PremiumPurchaseAdapter.binding?.badgeIcon?.isSelected = false
                    this@PremiumPurchaseAdapter.binding = binding
                    action(data, position)
                }
                clickBusy = false
            }
        }
    }

}
