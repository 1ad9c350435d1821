/*
 * Shows summary sentences as rows with reading, translation, an optional score image and a speak
 * button that plays the sentence audio through the shared AudioManager. onCreateViewHolder
 * inflates the row, and bind sets every view on each call, so recycled rows do not keep styling
 * from earlier items. The single AudioManager passed in is used by every row.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.SummarySentences
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableId

class PracticeSummaryAdapter(
    data: ArrayList<SummarySentences>,
    val audioManager: AudioManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list passed to the constructor is kept as the adapter's working list.
     */
    private var sentences = data

    override fun getItemCount(): Int {
        return sentences.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(sentences[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ItemNewContentSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val binding: ItemNewContentSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SummarySentences?) {
            // A null item returns before any view is set, so a recycled row keeps what it showed
            // before.
            if (data == null) return

            // The speak button shows only for a sentence with audio (null and "" have none).
            binding.setHasSentence(!data.audioUrl.isNullOrEmpty())
            // A null reading becomes "" so the title always gets a string.
            binding.title.text = data.reading ?: ""
            // The colour and a 12sp text size are set on every bind, so all rows look the same
            // whatever layout defaults they have.
            binding.title.setTextColor(binding.root.context.getColorCompat(R.color.I))
            binding.title.textSize = 12.0f
            binding.description.text = data.translation

            // image is a resource name looked up with getDrawableId under "curriculum", and
            // nothing is loaded when it is null.
            if (data.image != null) {
                binding.score.setImageResource(
                    binding.root.context.getDrawableId(
                        "curriculum",
                        data.image
                    )
                )
            }
            // The score view is hidden when there is no image, so a recycled row does not show an
            // earlier item's image.
            binding.score.visibility =
                if (data.image == null) {
                    GONE
                } else {
                    VISIBLE
                }


            binding.speak.setOnSingleClickListener {
                Dlog.debug("PracticeSummaryAdapter speak click")
                // The click plays this item's audioUrl.
                audioManager.play(data.audioUrl)
            }

        }
    }
}
