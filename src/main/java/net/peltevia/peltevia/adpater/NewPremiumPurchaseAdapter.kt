/*
 * Lists purchase options, each bound through data binding with an ItemPremiumViewModel and with
 * texts taken from the payment's promotionText list. The promotionCode flag chooses the benefit
 * line. When it is true, the line is the period followed by a unit string; otherwise it is the
 * third promotion text. replaceItems rebuilds the list from copies and then redraws every row, and
 * a row click passes the option and its position to action.
 */
package net.peltevia.peltevia.adpater

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNewPremiumBinding
import net.peltevia.peltevia.interfaced.onSingleClick
import net.peltevia.peltevia.modelKt.NewPurchaseData
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel

class NewPremiumPurchaseAdapter(
    isPromotionCode: Boolean,
    val action: (NewPurchaseData, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = ArrayList<NewPurchaseData>()
    /**
     * Read on each bind, so changing it affects only rows bound afterwards.
     */
    var promotionCode: Boolean = isPromotionCode

    fun replaceItems(data: ArrayList<NewPurchaseData>) {
        this.items.clear()
        notifyItemRangeRemoved(0, this.items.size)

        // Each entry is copied into a new NewPurchaseData with only sku and payment given, so the
        // other constructor parameters take their defaults.
        for (d in data) {
            items.add(NewPurchaseData(
                sku = d.sku,
                payment = d.payment
            ))
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemNewPremiumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NewPurchaseData, position: Int) {
            binding.item = data
            val context = binding.root.context
            // A new view model is made on every bind and is given this row's position.
            binding.viewModel = ItemPremiumViewModel(context, position)

            val promotionTexts = data.payment?.promotionText
            val promotionTextSize = promotionTexts?.size ?: 0

            // promotionText index 0 fills periodText and index 1 fills noteText. Each is set only
            // when the list is long enough.
            if (promotionTextSize > 1) binding.noteText.text = promotionTexts?.get(1)
            if (promotionTextSize > 0) binding.periodText.text = promotionTexts?.get(0)

            val benefit = if (promotionCode) {
                val period = data.payment?.period
                val div = data.payment?.periodDiv
                // The unit text follows periodDiv. Y and D each have their own string, and any
                // other value picks one string when period is 1 and another otherwise. For
                // example, period 3 with div Y gives "3 " followed by the Y string.
                val monthText = when (div) {
                    "Y" -> context.getString(R.string.m6)
                    "D" -> context.getString(R.string.o0)
                    else -> context.getString(
                        if (data.payment?.period == 1) R.string.i2 else R.string.j2
                    )
                }
                "$period $monthText"
            } else {
                val promotionTextSize = data.payment?.promotionText?.size ?: 0
                // Without a promotion code, the benefit is promotionText[2], or empty text when
                // the list has two or fewer entries.
                if (promotionTextSize > 2) "${data.payment?.promotionText?.get(2)}" else ""
            }

            binding.benefitText.text = benefit

            // The or keeps any flags already set and adds strike-through to the subtitle and the
            // original price.
            binding.subtitleText.paintFlags = binding.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.originalPriceText.paintFlags =  binding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.root.onSingleClick {
                // Passes the position this row was bound with, which is also its index in items.
                action(data, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
