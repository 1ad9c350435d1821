/*
 * Shows EventPopup banners in a RecyclerView, with one row layout per item. Binding a row loads
 * the image, sets the title and subtitle, and paints a gradient from the item's hex colors. It
 * also wires a click that hands the first element of contents to onBannerClick.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemCurriculumBannerBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.EventPopup
import net.peltevia.peltevia.util.observeLineCount
import net.peltevia.peltevia.util.parseColor
import net.peltevia.peltevia.util.setGradientBackground
import net.peltevia.peltevia.util.image.ImageLoader

class CurriculumBannerAdapter(
    private var items: ArrayList<EventPopup>,
    val onBannerClick: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Positions at or past items.size are skipped, so the holder keeps whatever it showed
            // before.
            if(items.size > position) holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemCurriculumBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        val binding: ItemCurriculumBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EventPopup) {
            ImageLoader.load(binding.image, data.imageUrl)
            binding.title.text = data.title
            binding.subtitle.text = data.subtitle

            // The color fields are stored without the leading #, so it is prepended before
            // parsing; endColor fills both of the last two gradient arguments.
            setGradientBackground(binding.background, parseColor("#" + data.startColor),
              parseColor("#" + data.endColor),
              parseColor("#" + data.endColor)
                )

            binding.subtitle.apply {
                // The subtitle stays visible only while the observed line-count state is 1; any
                // other state hides it with GONE.
                observeLineCount { state ->
                    binding.subtitle.visibility = if (state == 1) View.VISIBLE else View.GONE
                }
            }

            binding.root.setOnSingleClickListener {
                // Clicks do nothing when contents is null or empty; otherwise only contents[0] is
                // passed on.
                if (!data.contents.isNullOrEmpty())
                    onBannerClick(data.contents[0])
            }
        }
    }

}
