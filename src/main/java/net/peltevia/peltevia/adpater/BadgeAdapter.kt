/*
 * Displays each badge as a row with an image, a title and a description in its own color. Rows are
 * inflated once per holder and refilled for each position as they are recycled.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemBadgeBinding
import net.peltevia.peltevia.modelKt.BadgeData
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.util.parseColor

class BadgeAdapter(private val badge: ArrayList<BadgeData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return badge.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are ignored.
        if (holder is ViewHolder) {
            holder.bind(badge[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemBadgeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BadgeData) {
            // The image is loaded into the row's view through the shared ImageLoader helper rather
            // than set directly.
            ImageLoader.load(binding.badgeImage, data.image)
            binding.title.text = data.title
            binding.description.text = data.description
            // The text color comes from the item's color string, converted by the parseColor
            // extension.
            binding.description.setTextColor(data.color.parseColor())
        }
    }
}
