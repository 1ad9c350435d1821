/*
 * Lists StoryUnitData units, and each row holds its own nested lesson list backed by a fresh
 * UnitLessonAdapter. A tap on a lesson reaches action together with the unit's position.
 * refreshChild lets a caller redraw a single lesson inside a unit row that is already laid out.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.databinding.ItemExpressionsBinding
import net.peltevia.peltevia.enums.OpenType
import net.peltevia.peltevia.modelKt.StoryLessonData
import net.peltevia.peltevia.modelKt.StoryUnitData
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.formatCount

class ExpressionsAdapter(
    private val mData: ArrayList<StoryUnitData>,
    val action: (StoryLessonData, parentPos: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun refreshChild(
        recyclerView: RecyclerView,
        parentPosition: Int,
        childPosition: Int
    ) {
        // Returns null when the unit row is not currently laid out; then nothing is refreshed
        // here, and the next bind rebuilds the lesson list anyway.
        val holder = recyclerView.findViewHolderForAdapterPosition(parentPosition)
        if (holder is ViewHolder) {
            holder.notifyChildChanged(childPosition)
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(mData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemExpressionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        private val binding: ItemExpressionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StoryUnitData, position: Int) {
            with(binding) {
                // The key badge needs locked to be exactly true (null does not count), a
                // non-premium user, and an open type other than FREE.
                val isKeyEnable =
                    data.locked == true && !UserShareds.getInstance(root.context).isPremium()
                            && data.type != OpenType.FREE.toString()
                // The badge text is fixed at 1; only its visibility follows isKeyEnable.
                keyBlock.keyCount.apply {
                    visibility = if (isKeyEnable) View.VISIBLE else View.GONE
                    text =
                        "1"
                }
                // Numbering starts at 1, so position 0 with first conversation name Intro reads
                // "1. Intro"; missing conversations print null through %s.
                title.text =
                    String.format(
                        Locale.US, "%d. %s", position + 1,
                        data.conversations?.firstOrNull()?.name
                    )
                countText.text = root.context.formatCount(data.lessonCount ?: 0)

                // A new adapter is built on every bind, with an empty list when lessons is null;
                // null lessons from its callback are dropped before action runs.
                val adapter = UnitLessonAdapter(
                    data.lessons ?: ArrayList(),
                    isVertical = true
                ) {
                    it?.let { lesson -> action(lesson, position) }
                }
                lessonList.adapter = adapter

            }
        }

        fun notifyChildChanged(childPosition: Int) {
            // Does nothing when lessonList has no adapter; childPosition indexes that unit's
            // lessons.
            val mAdapter = binding.lessonList.adapter
            mAdapter?.notifyItemChanged(childPosition)
        }
    }

}
