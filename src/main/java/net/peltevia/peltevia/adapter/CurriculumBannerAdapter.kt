/*
 * Shows banners for EventPopup items in a RecyclerView, each with an image, a title, a subtitle
 * and a background tinted from the popup's start and end colors. The caller assigns items and
 * onItemClickListener. onCreateViewHolder inflates the same banner layout for every view type, and
 * onBindViewHolder passes the item at each position to ViewHolder.bind. Clicking a banner passes
 * the popup's first contents entry to the listener.
 */
package net.peltevia.peltevia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemCurriculumBannerBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.EventPopup
import net.peltevia.peltevia.util.contourProgressColor
import net.peltevia.peltevia.util.doOnLineCount
import net.peltevia.peltevia.util.toColorInt
import net.peltevia.peltevia.util.image.ImageLoader

class CurriculumBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both lateinit properties must be assigned before the list is shown or clicked, because
     * reading them unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: ArrayList<Any>
    lateinit var onItemClickListener: ((Any) -> Unit)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is ViewHolder) {
            // Positions past the end of items are skipped, so the holder keeps what it showed
            // before.
            if (items.size > position) {
                val item = items[position]
                // Every item must be an EventPopup, or this cast throws ClassCastException.
                holder.bind(item as EventPopup)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemCurriculumBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        private val binding: ItemCurriculumBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EventPopup) {
            ImageLoader.load(binding.image, data.imageUrl)
            binding.title.text = data.title
            binding.subtitle.text = data.subtitle

            // A '#' is put in front of the stored color values, so "FF8800" is parsed as
            // "#FF8800".
            val barWidth = "#${data.startColor}".toColorInt()
            val activatedTintColor = "#${data.endColor}".toColorInt()

            binding.background.contourProgressColor(
                barWidth,
                activatedTintColor,
                activatedTintColor
            )

            // The subtitle stays visible only when the reported line count is exactly 1 and is
            // hidden otherwise.
            binding.subtitle.doOnLineCount {
                val visibility = it == 1
                binding.subtitle.visibility = if (visibility) View.VISIBLE else View.GONE
            }

            binding.root.setOnSingleClickListener {
                // A banner with null or empty contents does nothing when clicked.
                if (data.contents.isNullOrEmpty()) {
                    return@setOnSingleClickListener
                }

                onItemClickListener.invoke(data.contents[0])
            }
        }
    }
}
