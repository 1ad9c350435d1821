/*
 * Shows post images in a RecyclerView and calls action with the image's data when its overlay is
 * tapped. Each row loads either a full URL or a local path into its image view. onBindViewHolder
 * binds a row only when its position still exists in the list.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemPostImageBinding
import net.peltevia.peltevia.modelKt.PostImageData
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUriRounded
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl

/**
 * action is called with the PostImageData of the tapped row.
 */
class PostImageAdapter(private val mData: ArrayList<PostImageData>, val action : (PostImageData) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The size check skips a position that is no longer in mData, so the bind does nothing
        // instead of throwing.
        if (holder is ViewHolder && mData.size > position) {
            holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ItemPostImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val binding: ItemPostImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PostImageData) {
            // imageTotalUrl wins over imagePath. With neither set, the image view is left as it was,
            // so a recycled holder can still show an earlier image.
            if (data.imageTotalUrl != null) {
                // A full URL is loaded as given, while a local path uses the rounded loader, so
                // the two sources can look different.
                binding.image.loadUrl(data.imageTotalUrl)
            } else if (data.imagePath != null) {
                binding.image.loadUriRounded(data.imagePath)
            }
            // The listener goes on the overlay, so taps are caught there and not on the image view
            // under it.
            binding.overlay.setOnClickListener { action(data) }
        }
    }
}
