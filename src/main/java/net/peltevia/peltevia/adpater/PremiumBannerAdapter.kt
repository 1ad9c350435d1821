/*
 * Shows a horizontal or vertical list of image strings, passing each one to
 * ImageLoader.loadCenterCrop in its row.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemImageBinding
import net.peltevia.peltevia.util.ImageLoader

class PremiumBannerAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The backing list, whose size getItemCount returns, so a row exists only for each entry it
     * holds.
     */
    private var items: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // Binds only when the position is inside the list; otherwise the holder keeps
                // whatever image it last showed.
                if(items.size > position){
                    holder.bind(items[position])
                }
            }
        }
    }
    inner class ViewHolder(private val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: String?) {
            ImageLoader.loadCenterCrop(binding.image, data)
        }
    }
}
