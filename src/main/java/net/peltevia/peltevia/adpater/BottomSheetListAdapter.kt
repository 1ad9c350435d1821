/*
 * Lists plain strings as tappable rows for a bottom sheet. Tapping a row passes that row's string
 * to the sendIntent callback given at construction, so the caller decides what a choice does.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemBottomSheetBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener

class BottomSheetListAdapter(private var data: ArrayList<String>, val sendIntent: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemBottomSheetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            // The row shows the string itself, and the same string is what the click reports.
            binding.quitting.text = data
            // The listener is replaced on every bind, so a recycled row reports its current string
            // and not one from an earlier position.
            binding.quitting.setOnSingleClickListener {
                sendIntent(data)
            }
        }
    }
}
