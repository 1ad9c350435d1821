/*
 * Shows a score summary above a list of learned lessons and expressions in a RecyclerView. Row 0
 * is always a header built from the count, total and percent passed to the constructor, and every
 * later row shows items[position - 1], so the list is shifted by one. getItemViewType picks the
 * header, a regular row or a quiz row, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder passes the entry to whichever holder class it got.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemScoreHeaderBinding
import net.peltevia.peltevia.databinding.ItemStatisticsBinding
import net.peltevia.peltevia.databinding.ItemStatisticsQuizBinding
import net.peltevia.peltevia.enums.ContentType
import net.peltevia.peltevia.modelKt.LearnedExpressionsAndPronunciations
import android.content.res.ColorStateList
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.getScoreResId
import net.peltevia.peltevia.util.setTextOrHide
import net.peltevia.peltevia.util.toHtmlSpanned
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import java.util.Locale

/**
 * Every entry in items must be a LearnedExpressionsAndPronunciations, because rows cast it without
 * a check; count, total and percent feed only the header.
 */
class ScoreAdapter(private val items: ArrayList<Any>, private val count : Int, private val percent : Int, private val total : Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var callback: (() -> Unit)? = null
    fun getTotal(): Int {
        return total
    }
    fun getPercent(): Int {
        return percent
    }
    fun getCount(): Int {
        return count
    }
    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_ITEM = 2
        const val VIEW_TYPE_QUIZ = 3
    }
    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }
    override fun getItemCount(): Int {
        // The extra one is the header row, so an empty items list still shows the header.
        return items.size + 1
    }
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HEADER
        }
        // Position 1 reads items[0]; an entry of any other type throws ClassCastException here.
        val item = items[position - 1] as LearnedExpressionsAndPronunciations
        // hasCover is nullable, so only an explicit false gives the quiz row; null falls through
        // to the regular item row.
        return if ((item.contentType == ContentType.LESSON && item.hasCover == false)) {
            VIEW_TYPE_QUIZ
        } else {
            VIEW_TYPE_ITEM
        }
    }
    /**
     * Only one safe cast succeeds per holder. For the header at position 0 the first two casts
     * give null, and the safe call then skips evaluating its argument, so items[-1] is never read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind(items[position - 1] as LearnedExpressionsAndPronunciations)
        (holder as? ViewHolderQuiz)?.bind(items[position - 1] as LearnedExpressionsAndPronunciations)
        (holder as? ViewHeaderHolder)?.bind()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The else branch inflates the quiz row for VIEW_TYPE_QUIZ and for any unknown view type.
        return when(viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemScoreHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHeaderHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = ItemStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            } else -> {
                val binding = ItemStatisticsQuizBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderQuiz(binding)
            }
        }
    }

    inner class ViewHeaderHolder(private val binding: ItemScoreHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(){
            // With count 7 and total 10 this gives "<b>7</b> / 10", which renders with the 7 in
            // bold; Locale.US keeps the digits ASCII whatever the device locale is.
            val rs = String.format(Locale.US,
                "<b>%d</b> / %d",
                count,
                total)
            binding.scoreText.text = rs.toHtmlSpanned()
            binding.percentText.text = percent.toString()
            // The animated progress is drawn as count out of total, here 7 of 10.
            binding.progressView.setProgressWithAnimation(count.toDouble(), total.toDouble(), true)
            val context = binding.root.context
            // One grade colour, derived from percent, is shared by the progress bar and
            // the grade background.
            val color = context.getColorCompat(getScoreResId("score_color_", percent))
            binding.progressView.setProgressColor(color)
            binding.gradeBackgroundColor.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    inner class ViewHolder(private val binding: ItemStatisticsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LearnedExpressionsAndPronunciations) {
            // hasCover must be exactly true to load the image. The GONE branch matters because
            // holders are recycled and would otherwise keep a cover from an earlier row.
            if(data.hasCover == true) {
                binding.cover.loadUrl(data.coverImage)
                binding.cover.visibility = View.VISIBLE
            } else {
                binding.cover.visibility = View.GONE
            }
            binding.unitType.setTextOrHide(data.unitType)
            binding.title.setTextOrHide(data.title)
            binding.titleKr.setTextOrHide(data.titleKr)

            binding.icon.setImageResource(binding.root.context.getDrawableId("curriculum_", data.imageCode))
        }
    }
    inner class ViewHolderQuiz(private val binding: ItemStatisticsQuizBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Quiz rows never show a cover or the titleKr line, only the unit type, the title and the
         * icon.
         */
        fun bind(data: LearnedExpressionsAndPronunciations) {
            binding.unitType.setTextOrHide(data.unitType)
            binding.title.setTextOrHide(data.title)
            binding.icon.setImageResource(binding.root.context.getDrawableId("curriculum_", data.imageCode))
        }
    }

}
