/*
 * Shows a strip of banner images for stories, one per entry in items, and passes the tapped story
 * to action.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemImageBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.StoryData
import net.peltevia.peltevia.util.toImageUrl
import net.peltevia.peltevia.util.image.ImageLoader

class StoryBannerAdapter(
    private val items: ArrayList<Any>,
    val action: (StoryData) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.let {
            // The size check skips binding when position is past the end of items, so the holder
            // keeps what it showed before; each entry must be a StoryData.
            if (items.size > position) {
                it.bind(items[position] as StoryData)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: StoryData) {
            // bannerImage is used when it is non-null, otherwise the story's image.
            val image = data.bannerImage ?: data.image
            ImageLoader.loadImageFromPath(binding.image, image.toImageUrl())
            // Each bind replaces the previous listener, so a recycled holder always reports the
            // story it currently shows.
            binding.root.setOnSingleClickListener { action.invoke(data) }
        }
    }
}
