/*
 * Shows a header row followed by one row per learned expression or pronunciation item.
 * getItemViewType maps position 0 to type 1 (header), lessons with hasCover == false to type 3
 * (quiz layout) and everything else to type 2. onCreateViewHolder builds the matching holder for
 * each type. onBindViewHolder shifts the position back by one to index items.
 */
package net.peltevia.peltevia.adpater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.peltevia.peltevia.databinding.ItemLearnedExpressionsHeaderBinding
import net.peltevia.peltevia.databinding.ItemStatisticsBinding
import net.peltevia.peltevia.databinding.ItemStatisticsQuizBinding
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.modelKt.LearnedExpressionsAndPronunciations
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.setTextOrHide

/**
 * count is what the header displays, and it is independent of items.size.
 */
class LearnedExpressionAdapter(
    private val items: ArrayList<LearnedExpressionsAndPronunciations>,
    val count: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var callback: (() -> Unit)? = null
    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }
    /**
     * The extra 1 is the header row, so an empty list still shows the header.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header row; items are shifted by one
        val type = if (position == 0) 1
        else {
            val data = items[position - 1]
            // Only an explicit false selects type 3, so a LESSON with hasCover == null becomes
            // type 2 and its cover is hidden there because it is not true.
            if (data.contentType == ContentType.LESSON && data.hasCover == false) 3
            else 2
        }
        return type
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Row index into items. It is -1 for the header, but only the header branch runs for that
        // holder, so -1 is never used as an index.
        val data = position - 1

        if (holder is ViewHolder) {
            holder.bind(items[data])
        }
        if (holder is ViewHolderQuiz) {
            holder.bind(items[data])
        }
            if (holder is ViewHeaderHolder) {
                holder.bind()
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These codes must stay in sync with getItemViewType, and else catches type 3 along with
        // any other value.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            1 -> {
                val itemBinding =
                    ItemLearnedExpressionsHeaderBinding.inflate(inflater, parent, false)
                ViewHeaderHolder(itemBinding)


            }
            2 -> {
                val itemBinding =
                    ItemStatisticsBinding.inflate(inflater, parent, false)
                ViewHolder(itemBinding)
            }


            else -> {
                val itemBinding =
                    ItemStatisticsQuizBinding.inflate(inflater, parent, false)
                ViewHolderQuiz(itemBinding)
            }




        }
        return holder
    }

    inner class ViewHeaderHolder(private val binding: ItemLearnedExpressionsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind() {
            binding.count.text = count.toString()
        }
    }

    inner class ViewHolder(private val binding: ItemStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: LearnedExpressionsAndPronunciations) {
            // The cover loads only for an explicit true, and null or false collapses the view with
            // GONE.
            if (data.hasCover == true) {
                binding.cover.loadUrl(data.coverImage)
                binding.cover.visibility = View.VISIBLE
            } else binding.cover.visibility = View.GONE

            binding.unitType.setTextOrHide(
                data.unitType
            )
            binding.title.setTextOrHide(
                data.title
            )
            binding.titleKr.setTextOrHide(
                data.titleKr
            )
            binding.icon.setImageResource(
                binding.root.context.getDrawableId(
                    "curriculum_",
                    data.imageCode
                )
            )

        }
    }

    /**
     * Quiz rows have no cover or Korean title, only the unit type, title and icon.
     */
    inner class ViewHolderQuiz(private val binding: ItemStatisticsQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: LearnedExpressionsAndPronunciations) {
            binding.unitType.setTextOrHide(
                data.unitType
            )
            binding.title.setTextOrHide(
                data.title
            )
            binding.icon.setImageResource(
                binding.root.context.getDrawableId(
                    "curriculum_",
                    data.imageCode
                )
            )
        }
    }

    companion object {

    }
}
