/*
 * Shows chapter cards in a RecyclerView. Items flagged soon get a placeholder layout that binds
 * nothing. All other items show a numbered title, an item count, a completion badge, a label
 * footer and a thumbnail. Tapping a card logs the chapter open to Mixpanel, then starts
 * ChapterDetailActivity with extras built from the card's data and the adapter's enabled flag, and
 * then fires onUnitClick. unitString and enabled are read when a row is bound or tapped, so set
 * them before the list is bound.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemMainCardSoonBinding
import net.peltevia.peltevia.databinding.ItemMainCardSubBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.MixpanelDataManager
import net.peltevia.peltevia.modelKt.HomeUnitCompletesData
import net.peltevia.peltevia.modelKt.HomeUnitListData
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.ImageLoader.Companion.loadThumbnailCropped
import net.peltevia.peltevia.util.toDisplayText
import net.peltevia.peltevia.util.getString
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.view.activities.ChapterDetailActivity
import java.util.Locale

class MainCardAdapter(private var chapterData: ArrayList<HomeUnitListData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var unitString: String? = null
    var isUnit: Boolean? = null
    var index: Int? = null
    /**
     * Passed to the detail screen as the "isKey" extra when a card is tapped.
     */
    var enabled: Boolean = false

    /**
     * Invoked on every card tap, after the launch task has been handed to the executor. It does
     * not wait for the activity to start.
     */
    var onUnitClick: (() -> Unit)? = null

    /**
     * A null list counts as all completed. An empty list counts as not completed. Null entries,
     * and entries whose contentComplete is null, are skipped. So [true, null] gives true, [] gives
     * false and null gives true.
     */
    private fun areAllCompleted(data: ArrayList<HomeUnitCompletesData>?): Boolean {
        if (data != null && data.size == 0) return false
        for (flag in data ?: arrayListOf()) {
            if (flag?.contentComplete == false) {
                return false
            }
        }
        return true
    }

    /**
     * Only stores the values and does not rebind. Rows that are already bound keep their old count
     * label until they are bound again.
     */
    fun setUnitInfo(unitString: String?, isUnit: Boolean?) {
        this.isUnit = isUnit
        this.unitString = unitString
    }

    override fun getItemCount(): Int {
        return chapterData.size
    }

    override fun getItemViewType(position: Int): Int {
        val data = chapterData[position]
        // soon == true gives type 1. False or null gives 3. onCreateViewHolder checks only for 1,
        // so every other type gets the full card layout.
        return when (data.soon) {
            true -> {
                1
            }
            else -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SoonViewHolder) {
            // The placeholder has no per-item data, so there is nothing to bind.
            holder.bind()
        }
        if (holder is ViewHolder) {
            holder.bind(chapterData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = ItemMainCardSoonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            SoonViewHolder(binding)
        } else {
            val binding = ItemMainCardSubBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)
        }
    }

    private companion object

    inner class SoonViewHolder(private val binding: ItemMainCardSoonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    inner class ViewHolder(val binding: ItemMainCardSubBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeUnitListData?, position: Int) {
            binding.root.setOnSingleClickListener {
                val context = it.context
                MixpanelDataManager.getInstance(context).trackChapterOpen(
                    "navigation", data?.title, data?.seq,
                    false, UserShareds.getInstance(binding.root.context).isPremium()
                )
                // The intent is built and started inside the task given to DiskIOThreadExecutor,
                // not directly in the click handler.
                DiskIOThreadExecutor().execute {
                    val intent = Intent(context, ChapterDetailActivity::class.java)
                    // The tooltip flag is true only for the first card.
                    intent.putExtra("isTooltip", position == 0)
                    intent.putExtra("isKey", enabled)
                    intent.putExtra("label", data?.labelName)
                    // The key for the chapter seq comes from a string resource, so the detail
                    // screen must read it under the same resource.
                    intent.putExtra(binding.getString(R.string.j4), data?.seq)
                    context?.startActivity(intent)
                }
                onUnitClick?.invoke()
            }

            binding.cardView.visibility = View.VISIBLE
            binding.countText.text =
                String.format(Locale.US, "%s-%d", unitString ?: "Unit", position + 1).toDisplayText(binding.root.context)
            binding.labelText.text = data?.title
            // With total 12 this gives "12 " plus the suffix string. A null count is
            // formatted as "null".
            binding.valueText.text = String.format(
                Locale.US,
                "%d %s",
                data?.total,
                binding.getString(R.string.count_suffix)
            )

            // The badge is shown only when areAllCompleted returns true. Its drawable is chosen
            // from the "icon" set by the item's score.
            if (!areAllCompleted(data?.completes)) {
                binding.badgeIcon.visibility = View.GONE
            } else {
                binding.badgeIcon.visibility = View.VISIBLE
                binding.badgeIcon.setImageResource(
                    binding.root.context.getDrawableId(
                        "icon",
                        data?.score
                    )
                )
            }
            when (data?.labelName) {
                // Each label matches either the localized resource text or the English literal.
                // Both forms map to the same caption and background.
                binding.root.context.getString(R.string.label_free), "Free" -> {
                    binding.captionText.setText(binding.root.context.getString(R.string.label_free))
                    binding.footerLayout.setBackgroundResource(R.drawable.bg_label_free)
                    binding.captionText.setTextColor(binding.root.context.getColorCompat(R.color.label_text))
                    binding.captionText.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                }
                binding.root.context.getString(R.string.label_studying), "Studying" -> {
                    binding.captionText.setText(binding.root.context.getString(R.string.label_studying))
                    binding.footerLayout.setBackgroundResource(R.drawable.bg_label_studying)
                    binding.captionText.setTextColor(binding.root.context.getColorCompat(R.color.label_text))
                    binding.captionText.visibility = View.VISIBLE
                    binding.footerLayout.visibility = View.VISIBLE
                }
                else -> {
                    binding.captionText.visibility = View.GONE
                    binding.footerLayout.visibility = View.GONE
                }
            }
            // image is used only when cardImage is null. An empty cardImage is still passed
            // on.
            binding.leadingIcon.loadThumbnailCropped(data?.cardImage ?: data?.image)
        }
    }
}
