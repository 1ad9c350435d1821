/*
 * Shows story cards in a RecyclerView from a list the caller passes in, each with a title, a
 * rounded cover image, a colored label and a tap that hands the StoryData to action.
 * onCreateViewHolder inflates the same card layout for every position, and onBindViewHolder fills
 * it through ViewHolder.bind.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemStorySubBinding
import net.peltevia.peltevia.interfaced.clickListener
import net.peltevia.peltevia.modelKt.StoryData
import net.peltevia.peltevia.util.image.ImageLoader
import net.peltevia.peltevia.util.setLabelText
import net.peltevia.peltevia.util.setRoundBackground
import net.peltevia.peltevia.util.toColor
import net.peltevia.peltevia.util.toImageUrl

class CurationAdapter(mData: ArrayList<StoryData>,
                      val action: (StoryData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller's list is used directly, so changes to it must be followed by a notify call to
     * show.
     */
    private val items = mData
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size check skips binding a position beyond the list instead of throwing.
        if (holder is ViewHolder && items.size > position) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemStorySubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemStorySubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StoryData) {
                binding.title.text = data.title
                // coverImage is preferred; image is used only when coverImage is null, so an empty
                // coverImage still wins.
                ImageLoader.loadRoundedImage(binding.cover, (data.coverImage ?: data.image).toImageUrl(), 10)
            binding.label.setLabelText(data.labelText)
            binding.label.setRoundBackground(data.labelColor, 7)

            // The stored color has no leading '#', so one is added before parsing; with a null or
            // empty value the label keeps the color it already has.
            if (!data.labelTextColor.isNullOrEmpty())
                binding.label.setTextColor(("#${data.labelTextColor}").toColor())



            // Set on each bind so the tap reports this card's data.
            binding.root.clickListener {
                action(data)
            }
        }
    }
}
