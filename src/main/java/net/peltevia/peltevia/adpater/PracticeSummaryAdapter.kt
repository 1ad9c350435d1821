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
import net.peltevia.peltevia.util.getColorRes
import net.peltevia.peltevia.util.getImageResId

class PracticeSummaryAdapter(
    data: ArrayList<SummarySentences>,
    val audioManager: AudioManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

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

        /**
         * A null item returns early, so all views keep their previous state.
         */
        fun bind(data: SummarySentences?) {
            if (data == null) return

            // hasText is false for both null and "" text.
            binding.hasText = !data.text.isNullOrEmpty()
            // A null reading becomes "" so setRubyText always gets a string.
            binding.rubyText.setRubyText(data.reading ?: "")
            binding.rubyText.setRubyTextColor(binding.root.context.getColorRes(R.color.I))
            binding.rubyText.setRubyTextSize(12.0f)
            binding.sentenceText.text = data.translation

            // The image name is resolved within the "curriculum" group. The resource is looked up
            // only when a name is present.
            if (data.image != null) {
                binding.score.setImageResource(
                    binding.root.context.getImageResId(
                        "curriculum",
                        data.image
                    )
                )
            }
            // Visibility is set on every bind, so a recycled row that showed a score hides it when
            // this item has no image.
            binding.score.visibility =
                if (data.image == null) {
                    GONE
                } else {
                    VISIBLE
                }


            binding.speak.setOnSingleClickListener {
                Dlog.debug("PracticeSummaryAdapter speak click")
                // Plays data.text even when hasText is false.
                audioManager.play(data.text)
            }

        }
    }
}
