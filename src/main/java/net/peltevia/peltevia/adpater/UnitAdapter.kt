/*
 * Shows a story's units in a list whose first row is a header and whose remaining rows each map to
 * `mData[position - 1]`. Units marked `isSoon` get a reduced "soon" layout. Other units show a
 * cover, a choose-your-own-adventure entry or their first conversation, a lesson list, a key count
 * and a selection highlight. Every tap is forwarded through `action` with one content argument set
 * and the unit's data index. The header text and the finished flag live in adapter fields, so
 * `updateHeader` can change the shown header directly and later binds restore it.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemUnitBinding
import net.peltevia.peltevia.databinding.ItemUnitHeaderBinding
import net.peltevia.peltevia.databinding.ItemUnitSoonBinding
import net.peltevia.peltevia.enums.OpenType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.StoryCYOAData
import net.peltevia.peltevia.modelKt.StoryConversationData
import net.peltevia.peltevia.modelKt.StoryData
import net.peltevia.peltevia.modelKt.StoryLessonData
import net.peltevia.peltevia.modelKt.StoryUnitData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.colorDrawable
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.formatCount
import net.peltevia.peltevia.util.parseColor
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.setTextOrHide
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrlCroppedRounded
import net.peltevia.peltevia.view.activities.ExpressionsActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * `clickBannerPlay` fires from the header's start button. `action` receives either the
 * conversation, the lesson or the CYOA entry, with the other two null, followed by the unit's
 * index in `mData`.
 */
class UnitAdapter(val headerData: StoryData?,
                  val mData: ArrayList<StoryUnitData>,
                  val clickBannerPlay: () -> Unit,
                  val action: (StoryConversationData?, StoryLessonData?, StoryCYOAData?, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the text view of the last bound header so `updateHeader` can write to it at once; it
     * stays null until the header has been bound.
     */
    private var headerView: AppCompatTextView? = null
    /**
     * `headerText` and `finished` are kept so a rebound header shows the latest values instead of
     * stale ones.
     */
    private var headerText: String = ""
    private var finished = false

    /**
     * Position 0 is always the header. Example: with 3 units, position 2 reads `mData[1]`. Only an
     * explicit `isSoon == true` picks the soon layout; null counts as a normal unit.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ITEM_HEADER
            else -> if(mData[position - 1].isSoon == true) ITEM_SOON else ITEM_UNIT
        }
    }

    /**
     * The extra row is the header, so an empty `mData` still shows one row.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Item ids are the adapter position, so an id follows the row slot, not the unit in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                val binding = ItemUnitHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            ITEM_SOON -> {
                val binding = ItemUnitSoonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SoonViewHolder(binding)
            }
            else -> {
                val binding = ItemUnitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolder(binding)
            }
        }

    }

    /**
     * Subtracting 1 turns the adapter position into a data index; the header branch never touches
     * `mData`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) holder.bind(mData[position - 1], position - 1)
        if(holder is HeaderViewHolder) holder.bind()
        if(holder is SoonViewHolder) holder.bind(mData[position - 1])
    }

    /**
     * `parentPosition` is a data index, so 1 is added to reach the adapter position. A row that is
     * not laid out gives no holder and is skipped; it picks up the new lessons on its next bind.
     */
    fun updateLesson(recyclerView: RecyclerView, parentPosition: Int) {
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(parentPosition + 1)
        if (viewHolder is ViewHolder) {
            viewHolder.updateLesson(mData[parentPosition], parentPosition)
        }
    }

    /**
     * Updates a header that is already on screen right away, and stores the values for any later
     * bind.
     */
    fun updateHeader(text: String, finished: Boolean) {
        headerView?.text = text
        headerText = text
        this.finished = finished
    }

    inner class HeaderViewHolder(private val binding: ItemUnitHeaderBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // When `coverUrl` is null, the thumbnail is used instead.
            binding.cover.loadUrl(headerData?.coverUrl ?: headerData?.thumbnail)
            binding.title.text = headerData?.title

            binding.description.setTextOrHide(headerData?.description)
            binding.starring.setTextOrHide(headerData?.starring ?: headerData?.starringFallback)

            binding.subtitle.setTextOrHide(headerData?.subtitle)

            // `colorHex` is stored without a leading '#', so one is added. Null or empty leaves
            // the subtitle's text color unchanged.
            if(headerData?.colorHex?.isNotEmpty() == true) {
                binding.subtitle.setTextColor("#${headerData?.colorHex}".parseColor())
            }

            binding.headerText.text = headerText
            headerView = binding.headerText
            binding.startBtn.setOnSingleClickListener {
                // Once `finished` is set, the start button does nothing.
                if(!finished)
                    clickBannerPlay.invoke()
            }
        }
    }

    inner class SoonViewHolder(private val binding: ItemUnitSoonBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoryUnitData) {
            binding.conversationCover.loadUrlCroppedRounded(item.cover, 8)
            // The title comes only from the first conversation, and only when the list is
            // non-empty.
            item.conversations?.let {
                if(it.size > 0) binding.title.text = it[0]?.name
            }


        }
    }

    inner class ViewHolder(val binding: ItemUnitBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StoryUnitData, position: Int) {
            binding.conversationCover.loadUrlCroppedRounded(item.cover, 8)
            // A null `lessonCount` is shown as the formatted count of 0.
            binding.expressions.text = binding.root.context.formatCount(item.lessonCount ?: 0)
            binding.keys.keyCount.text = "1"

            // A non-empty CYOA list takes precedence over conversations, and CYOA rows have no
            // duration.
            if (item.cyoa?.isNotEmpty() == true) {
                binding.conversationTime.isVisible = false
                // The label number is 1-based: data index 2 shows as "3. <title>".
                binding.subtitle.text = String.format(Locale.US, "%d. %s", position + 1, item.cyoa?.get(0)?.title)
                item.cyoa?.let { cyoa ->
                    if(cyoa[0].played == true) {
                        // For a played entry, the result icon is the drawable that `getDrawableId`
                        // resolves from "curation" and the entry's code.
                        binding.playResult.setImageResource(binding.root.context.getDrawableId("curation", item.cyoa!![0].code))
                    }
                }
                // A played entry shows its result icon instead of the play button; a null `played`
                // counts as not played.
                binding.playResult.isVisible = item.cyoa?.get(0)?.played == true
                binding.playBtn.isVisible = item.cyoa?.get(0)?.played != true
            } else {
                item.conversations?.let {
                    if (it.size > 0) {
                        binding.conversationTime.isVisible = true
                        // The time is parsed as minutes:seconds:milliseconds and shown as
                        // minutes:seconds, e.g. "03:25:120" becomes "03:25". A null time parses
                        // "", which throws, so the catch shows the raw value or an empty string.
                        val df = SimpleDateFormat("mm:ss:SSS", Locale.US)
                        val containerDf = SimpleDateFormat("mm:ss", Locale.US)

                        try {
                            binding.conversationTime.text = containerDf.format(df.parse(item.conversations?.get(0)?.time ?: "") ?: Date())
                        } catch (e: Exception) {
                            binding.conversationTime.text = item.conversations?.get(0)?.time ?: ""
                        }

                        binding.subtitle.text = String.format(Locale.US, "%d. %s", position + 1, item.conversations?.get(0)?.name)
                        item.conversations?.let { con ->
                            if(con[0].played == true) {
                                binding.playResult.setImageResource(binding.root.context.getDrawableId("curation", item.conversations!![0].code))
                            }
                        }
                        binding.playResult.isVisible = item.conversations?.get(0)?.played == true
                        binding.playBtn.isVisible = item.conversations?.get(0)?.played != true
                    }
                }
            }
            // Keys show only when locked is explicitly false (null hides them), the user is not
            // premium and the unit is not free.
            binding.keys.keyCount.isVisible = item.locked == false && !UserShareds.getInstance(binding.root.context).isPremium() && item.type != OpenType.FREE.toString()

            // Views are recycled, so both branches must set the background and padding. Selected
            // rows get a tint at alpha 77 of 255 plus vertical padding.
            if(item.isSelect) {
                val padding = binding.root.context.resources.getDimensionPixelOffset(R.dimen.a)
                val background = colorDrawable(binding.root.context, R.color.l)
                background.alpha = 77
                binding.root.background = background
                binding.root.setPadding(0, padding, 0, padding)
            } else {
                binding.root.setBackgroundColor(binding.root.context.getColorCompat(R.color.c0))
                binding.root.setPadding(0, 0, 0, 0)
            }

            // A tap sends the first CYOA entry if there is one, otherwise the first conversation.
            // It does nothing when both lists are null or empty.
            binding.conversation.setOnSingleClickListener {
                if (item.cyoa?.isNotEmpty() == true) {
                    action.invoke(null, null, item.cyoa?.get(0), position)
                } else {
                    item.conversations?.let {
                        if (it.size > 0) {
                            action.invoke(item.conversations?.get(0), null, null, position)
                        }
                    }
                }
            }

            // The lesson list, the "view all" link and the expression count appear only when the
            // unit has lessons.
            binding.lessonList.isVisible = item.lessons?.isNotEmpty() == true
            binding.viewAll.isVisible = item.lessons?.isNotEmpty() == true
            binding.expressions.isVisible = item.lessons?.isNotEmpty() == true

            // A new lesson adapter is created on each bind. A lesson tap reports that lesson
            // together with this unit's index.
            binding.lessonList.adapter = UnitLessonAdapter(item.lessons ?: arrayListOf(), isSelect = item.isSelect) {
                action.invoke(null, it, null, position)
            }

            // Opens `ExpressionsActivity` with the story id, the whole unit list and this unit's
            // index, each under a key read from string resources.
            binding.viewAll.setOnSingleClickListener {
                val intent = Intent(binding.root.context, ExpressionsActivity::class.java)
                intent.putExtra(binding.root.context.getString(R.string.C4), headerData?.id)
                intent.putExtra(binding.root.context.getString(R.string.G0), mData)
                intent.putExtra(binding.root.context.getString(R.string.A2), position)

                binding.root.context.startActivity(intent)
            }
        }

        /**
         * Builds the lesson adapter the same way `bind` does, so a refresh matches a full bind
         * without rebinding the rest of the row.
         */
        fun updateLesson(item: StoryUnitData, position: Int) {
            binding.lessonList.adapter = UnitLessonAdapter(item.lessons ?: arrayListOf(), isSelect = item.isSelect) {
                action.invoke(null, it, null, position)
            }
        }
    }

    /**
     * View-type constants; they only need to be distinct from one another.
     */
    private companion object {
        private const val ITEM_HEADER = 1
        private const val ITEM_SOON = 3
        private const val ITEM_UNIT = 2
    }
}
