/*
 * Shows a list of unit rows, each with an icon, a badge and title, a completed/total count, a
 * progress bar scaled to that ratio and a tint from the item's color. Selection is kept both in
 * each item's isSelect flag and in two adapter fields, selectedPosition and selectedBinding. Bind
 * fills these fields from the data, and clicks then update them. A click on a row other than the
 * recorded one clears the old item's flag and marker, marks the new row and passes its seq to
 * action.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemSideMenuBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.HomeUnitItemUnitData
import net.peltevia.peltevia.util.ImageLoader.Companion.loadThumbnailCropped
import net.peltevia.peltevia.util.parseColor
import net.peltevia.peltevia.util.toDisplayText

class MainSideUnitAdapter(levelListData: ArrayList<HomeUnitItemUnitData>,
val action: (String?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the caller's list itself, so isSelect changes made here are seen by whoever holds
     * levelListData.
     */
    private var items: ArrayList<HomeUnitItemUnitData> = levelListData

    /**
     * Index of the row last found or made selected. It stays null until a selected item is bound
     * or a row is clicked.
     */
    private var selectedPosition: Int? = null
    /**
     * Binding of that row, kept so its marker can be hidden when another row is picked.
     */
    private var selectedBinding: ItemSideMenuBinding? = null

    inner class ViewHolder(val binding: ItemSideMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeUnitItemUnitData?, position: Int) {
            binding.dividerMiddle.visibility =
                if (data?.isSelect == true) View.VISIBLE else View.GONE

            // 아이콘
            binding.iconImage.loadThumbnailCropped(data?.iconImage)

            // 배지 텍스트
            binding.badgeText.text = data?.title?.toDisplayText(binding.root.context)
            binding.titleText.text = data?.titleLocal

            val completed = data?.completed
            val total = data?.total
            // For example, completed 3 and total 10 show 3/10.
            binding.subtitleText.text = "$completed/$total"

            // Hidden first so a reused row shows no bar until the listener below sizes it.
            binding.selectionView.visibility = View.GONE
            // Skipped when completed is 0 or total is null or 0, which keeps the division below
            // from dividing by zero.
            if (data?.completed != 0 && (data?.total ?: 0) != 0) {
                // 레이아웃이 끝난 뒤 진행률만큼 막대 너비를 맞춘다
                binding.dividerTop.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed at once so the sizing runs on a single layout pass for each
                        // bind.
                        binding.dividerTop.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val layoutParams = binding.selectionView.layoutParams
                        val progressTotal = data?.total ?: 0
                        val progress = data?.completed ?: 0
                        val totalWidth = binding.dividerTop.layoutParams.width
                        // Bar width is the integer share of the width set in dividerTop's layout
                        // params: completed 3 of total 10 with width 200 gives 60.
                        layoutParams.width = progress * totalWidth / progressTotal
                        binding.selectionView.layoutParams = layoutParams
                        binding.selectionView.visibility = View.VISIBLE
                    }
                })
            }

            // 색상적용 (알파 0x14)
            val opacity = "14"
            // The two hex digits put in front of the item's color act as alpha, so color FF0000
            // becomes #14FF0000.
            binding.spacerView.setBackgroundColor("#$opacity${data?.color}".parseColor())

            // Rebinding a selected item records it again, so both fields follow the view that now
            // shows that item.
            if (data != null && data.isSelect) {
                selectedPosition = position
                selectedBinding = binding
            }

            binding.root.setOnSingleClickListener {
                // Clicking the row that is already selected does nothing, and action is not
                // called.
                if (selectedPosition == null || selectedPosition != position) {
                    selectedBinding?.let {
                        // The old item is looked up by its stored index, then unflagged in items
                        // as well as hidden on screen.
                        items[selectedPosition ?: 0].isSelect = false
                        it.dividerMiddle.visibility = View.GONE
                    }
                    selectedPosition = position
                    binding.dividerMiddle.visibility = View.VISIBLE
                    data?.isSelect = true
                    selectedBinding = binding

                    action(data?.seq)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position], position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSideMenuBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
