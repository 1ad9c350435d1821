/*
 * Shows a header row followed by one row per unit, each with an image, a title and a marker on the
 * selected unit. Position 0 is the header, and a click on its icon calls header. Every later
 * adapter position maps to items at that position minus one. Selection is tracked in
 * selectedPosition and selectedBinding, which bind fills from isSelect. A click on another row
 * clears the old item, marks the new one and passes its seq to action.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemMainUnitBinding
import net.peltevia.peltevia.databinding.ItemMainUnitHeaderBinding
import net.peltevia.peltevia.modelKt.HomeUnitItemUnitData
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrlDefault
import net.peltevia.peltevia.util.toDisplayText

class MainUnitAdapter(
    levelListData: ArrayList<HomeUnitItemUnitData>,
    val action: (String?) -> Unit,
    val header: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<HomeUnitItemUnitData> = levelListData

    private var selectedPosition: Int? = null
    private var selectedBinding: ItemMainUnitBinding? = null

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder to pick the layout.
     */
    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2
    }

    inner class HeaderViewHolder(private val binding: ItemMainUnitHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.iconView.setOnClickListener {
                header.invoke()
            }
        }
    }
    inner class ViewHolder(private val binding: ItemMainUnitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeUnitItemUnitData, position: Int) {
            binding.iconTwo.visibility = if (data.isSelect) View.VISIBLE else View.GONE

            // 대표 이미지
            binding.iconOne.loadUrlDefault(data.image)

            // 제목명
            binding.titleText.text = data.title?.toDisplayText(binding.root.context)

            // Records the bound selected item. The stored position is the index into items, not
            // the adapter position.
            if (data.isSelect) {
                selectedPosition = position
                selectedBinding = binding
            }

            binding.root.setOnClickListener {
                // A click on the row that is already selected changes nothing and does not call
                // action.
                if (selectedPosition == null || selectedPosition != position) {
                    selectedBinding?.let {
                        // Clears the flag of the previously selected entry in the shared list, so
                        // a later bind of that row shows no marker.
                        items[ selectedPosition ?: 0].isSelect = false
                        it.iconTwo.visibility = View.GONE
                    }
                    selectedPosition = position
                    binding.iconTwo.visibility = View.VISIBLE
                    data.isSelect = true
                    selectedBinding = binding
                    action(data.seq)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // Shifts by one past the header: adapter position 3 binds items[2] and passes position
            // 2.
            holder.bind(items[position - 1], position - 1)
        }
        if (holder is HeaderViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows the header on its own.
        return this.items.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val headerBinding = ItemMainUnitHeaderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderViewHolder(headerBinding)
        } else {
            val binding = ItemMainUnitBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and every other position is an item row.
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }
}
