package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemImageBinding
import net.peltevia.peltevia.util.ImageLoader

class ImageAdapter(
    private var images: ArrayList<Int>,
    private var fitEnabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Bindings of the bound items, kept at their adapter positions
    var bindings: ArrayList<ItemImageBinding> = ArrayList()
        private set

    // Detached binding that fills slots of positions whose holder is not bound there
    private var spare: ItemImageBinding? = null

    val isFitEnabled: Boolean get() = fitEnabled

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when position is past the end of the image list.
        if (holder is ViewHolder && images.size > position) holder.bind(
            images[position],
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ViewHolder(private val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Int, position: Int) {
            // Bindings are stored at their position. Slots before it that are not bound yet, and
            // the slot a recycled binding held before, get the detached spare binding.
            if (bindings.getOrNull(position) !== binding) {
                val filler = spare ?: ItemImageBinding.inflate(LayoutInflater.from(binding.root.context))
                    .also { spare = it }
                for (i in bindings.indices) if (bindings[i] === binding) bindings[i] = filler
                while (bindings.size <= position) bindings.add(filler)
                bindings[position] = binding
            }

            if (isFitEnabled) {
                // Positions 1, 2 and 5 align to the start, 3 and 4 to the end, all others centre.
                when (position) {
                    1, 2 -> binding.image.scaleType = ImageView.ScaleType.FIT_START
                    3, 4 -> binding.image.scaleType = ImageView.ScaleType.FIT_END
                    5 -> binding.image.scaleType = ImageView.ScaleType.FIT_START
                    else -> binding.image.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            ImageLoader.loadResource(binding.image, data)
        }
    }


}
