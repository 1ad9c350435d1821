/*
 * Lists past purchases from a list given at construction, one row per entry. Each row shows the
 * amount, the title, the date joined by a dash to a period label chosen from periodDiv, and a
 * status label for "complete" or "cancel".
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemPurchaseHistoryBinding
import net.peltevia.peltevia.modelKt.PurchaseHistoryData
import net.peltevia.peltevia.util.getBindingString

class PurchaseHistoryAdapter(private val mData: ArrayList<PurchaseHistoryData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPurchaseHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(private val binding: ItemPurchaseHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PurchaseHistoryData?) {
            // A null amount shows as the text "null", because Kotlin's toString on a null receiver
            // returns that string.
            binding.label1.text = data?.amount.toString()
            binding.label2.text = data?.title
            // periodDiv "D" and "Y" each pick their own label; any other value, null included,
            // falls to the third string. The result reads as the date, a dash, then that label.
            binding.label3.text = data?.date.toString() + "-" + when(data?.periodDiv){
                "D" -> binding.getBindingString(R.string.o0)
                "Y" -> binding.getBindingString(R.string.m6)
                else -> binding.getBindingString(R.string.i2)
            }
            // Any other status, null included, leaves this label empty.
            binding.label4.text = when(data?.status){
                "complete" -> binding.getBindingString(R.string.T2)
                "cancel" -> binding.getBindingString(R.string.L3)
                else-> ""
            }
        }
    }
}
