/*
 * Shows purchase records in a RecyclerView, one row for each item in the list passed in.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item at that position,
 * with the position itself, to the holder. The holder fills the date, detail, amount and status
 * texts and picks the row background from the position.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNewPurchaseHistoryBinding
import net.peltevia.peltevia.modelKt.PurchaseHistoryData
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ifOrElse

/**
 * The adapter keeps a reference to the caller's list, and getItemCount reads its size on each
 * call, so a change to that list shows only after a notify call.
 */
class NewPurchaseHistoryAdapter(private val items : ArrayList<PurchaseHistoryData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemNewPurchaseHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders of the inner ViewHolder type are bound; any other holder is left as
        // created.
        when (holder) {
            is ViewHolder -> holder.bind(items[position], position)
        }
    }
    inner class ViewHolder(private val binding: ItemNewPurchaseHistoryBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: PurchaseHistoryData?, position: Int) {
            // Only "D" and "Y" get labels of their own; any other code, or a null item or
            // period_div, falls through to the third string.
            val paymentPeriod = when(data?.period_div) {
                "D" -> binding.root.context.getString(R.string.o0)
                "Y" -> binding.root.context.getString(R.string.m6)
                else -> binding.root.context.getString(R.string.i2)
            }

            // An unknown or null status sets the text to empty, which also clears a status left
            // behind by a recycled row.
            binding.statusText.text = when(data?.status) {
                "complete" -> binding.root.context.getString(R.string.T2)
                "cancel" -> binding.root.context.getString(R.string.L3)
                else -> ""
            }

            // alternate row colours
            binding.root.setBackgroundColor(binding.root.context.getColorCompat(ifOrElse(position % 2 == 0, R.color.n, R.color.p)))
            binding.dateText.text = data?.purchasedt
            binding.detailText.text = data?.purchased.toString()+"-"+paymentPeriod
            binding.amountText.text = data?.price.toString()

        }
    }
}
