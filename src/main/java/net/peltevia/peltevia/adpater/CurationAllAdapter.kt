/*
 * Draws story cards the same way as CurationAdapter but inflates the ratio variant of the card
 * layout, filling title, cover and label in the same steps. Each tap passes that card's StoryData
 * to action, and the list passed in is the one displayed.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemStorySubRatioBinding
import net.peltevia.peltevia.interfaced.clickListener
import net.peltevia.peltevia.modelKt.StoryData
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.util.setLabelText
import net.peltevia.peltevia.util.setRoundBackground
import net.peltevia.peltevia.util.toColor
import net.peltevia.peltevia.util.toImageUrl

class CurationAllAdapter(mData: ArrayList<StoryData>,
                      val action: (StoryData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself; the adapter never adds to or removes from it.
     */
    private val items = mData
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions past the end of the list are left unbound instead of throwing.
        if (holder is ViewHolder && items.size > position) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStorySubRatioBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemStorySubRatioBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StoryData) {
            binding.title.text = data.title
            // Falls back to image only when coverImage is null, then turns the choice into a URL
            // before loading.
            ImageLoader.loadRoundedImage(binding.cover, (data.coverImage ?: data.image).toImageUrl(), 10)
            binding.label.setLabelText(data.labelText)
            binding.label.setRoundBackground(data.labelColor, 7)
            // A '#' is prepended because the stored color lacks one; null or empty values leave
            // the label's current text color.
            if (!data.labelTextColor.isNullOrEmpty())
                binding.label.setTextColor(("#${data.labelTextColor}").toColor())



            // Replaced on every bind so a recycled card reports its new data.
            binding.root.clickListener {
                action(data)
            }

        }
    }
}
