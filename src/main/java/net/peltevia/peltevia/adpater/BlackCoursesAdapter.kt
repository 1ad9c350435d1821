/*
 * Shows CoursesData entries as cards where one course at a time is marked checked with a check
 * icon, a different font and a highlighted background. bind draws each card from the item's
 * isCheck flag and remembers the checked item and its binding. A tap then clears that remembered
 * card directly instead of asking the RecyclerView to rebind it. The isCheck flags are changed in
 * place on the objects in the caller's list.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemWhiteCoursesBinding
import net.peltevia.peltevia.modelKt.CoursesData
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ifElse
import net.peltevia.peltevia.util.setFontRes

class BlackCoursesAdapter(
    private val items: ArrayList<CoursesData>,
    val onItemClick: (data: CoursesData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var checkedBackground = R.drawable.bg_course_checked
    private var uncheckedBackground = R.drawable.bg_course_unchecked

    /**
     * Holds the last checked item and the binding showing it; bind records every item whose
     * isCheck is true, so if several are checked, the last one bound wins.
     */
    private var selectedCourse: CoursesData? = null
    private var selectedBinding: ItemWhiteCoursesBinding? = null

    inner class ViewHolder(private val binding: ItemWhiteCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CoursesData) {
            binding.name.text = data.name
            binding.image.setImageResource(data.imageRes)
            updateCheckState(binding, data.isCheck)
            binding.check.visibility = if (data.isCheck) View.VISIBLE else View.GONE
            binding.root.setBackgroundResource(
                data.isCheck.ifElse(checkedBackground, uncheckedBackground)
            )
            binding.name.setTextColor(binding.root.context.getColorCompat(R.color.text_accent))
            if (data.isCheck) {
                selectedCourse = data
                selectedBinding = binding
            }
            // onItemClick runs before the swap below, so inside the callback the tapped item still
            // has its old isCheck and the old selection is still marked.
            binding.root.setOnClickListener { view ->
                onItemClick(data)

                selectedCourse?.isCheck = false
                // The binding is nullable, so on the first tap with nothing selected this step
                // does nothing.
                updateCheckState(selectedBinding, false)

                data.isCheck = true
                updateCheckState(binding, true)
                selectedBinding = binding
                selectedCourse = data
            }
        }

        /**
         * Sets only the check icon, font and background, so text colour stays as bind left it.
         */
        private fun updateCheckState(viewBinding: ItemWhiteCoursesBinding?, isCheck: Boolean) {
            viewBinding?.apply {
                check.visibility = if (isCheck) View.VISIBLE else View.GONE
                name.setFontRes(
                    isCheck.ifElse(R.font.font_checked, R.font.font_unchecked)
                )
                root.setBackgroundResource(
                    isCheck.ifElse(checkedBackground, uncheckedBackground)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWhiteCoursesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
