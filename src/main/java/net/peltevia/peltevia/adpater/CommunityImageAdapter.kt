/*
 * Shows a list of images, one row per CommunityImage, loading each url through ImageLoader. The
 * load runs on bind and again whenever a row is attached to the window, and Glide's request on the
 * image view is cleared on detach. Off-screen rows therefore drop their image, and it comes back
 * when they scroll back in. Any tap on any row calls action without saying which row was tapped.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.peltevia.peltevia.databinding.ItemCommunityImageBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.CommunityImage
import net.peltevia.peltevia.util.image.ImageLoader

class CommunityImageAdapter(private val mData: ArrayList<CommunityImage>, val action: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                // A position past the end of mData is skipped, and the row keeps whatever it
                // showed before.
                if (mData.size > position) {
                    holder.bind(mData[position], position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCommunityImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemCommunityImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CommunityImage, position: Int) {
            // The tag joins position and url with a space, so position 2 with url u gives "2 u".
            binding.root.tag = "$position ${data.url}"
            binding.image.isVisible = true
            ImageLoader.load(binding.image, data.url)

            // action receives no position or data, so every row triggers the same callback.
            binding.root.setOnSingleClickListener {
                action()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> {
                // adapterPosition can be NO_POSITION while updates are pending, so the guard stops
                // an invalid index.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION && mData.size > position) {
                    // This reload is needed because onViewDetachedFromWindow cleared the image
                    // when the row last left the window.
                    ImageLoader.load(holder.binding.image, mData[position].url)
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when(holder) {
            is ViewHolder -> Glide.with(holder.binding.root.context).clear(holder.binding.image)
        }
    }


}
