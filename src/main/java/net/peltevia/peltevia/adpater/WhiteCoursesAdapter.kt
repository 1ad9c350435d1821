/*
 * Displays CoursesData rows as a single-choice list in which a checked row shows its check mark,
 * the R.font.a font and the checked background. The adapter keeps the checked item and its row
 * binding in two shared fields. Binding fills these fields when a row arrives already checked. A
 * click reports the row through action, unchecks the previous item and its row, and then checks
 * the tapped one. The isCheck flag on each data object is what rebinding reads back after
 * scrolling.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemWhiteCoursesBinding
import net.peltevia.peltevia.modelKt.CoursesData
import net.peltevia.peltevia.util.applyFont
import net.peltevia.peltevia.util.selectByFlag

class WhiteCoursesAdapter(
        private val mData: ArrayList<CoursesData>,
        val action: (data: CoursesData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item clicks treat as checked; it stays null until a checked row is bound or any row is
     * clicked.
     */
    private var selectedData: CoursesData? = null
    /**
     * Kept beside selectedData so the old row can be repainted directly, without a notify call.
     */
    private var selectedBinding: ItemWhiteCoursesBinding? = null
    private val uncheckedBackground = R.drawable.w1
    private val checkedBackground = R.drawable.k1

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWhiteCoursesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemWhiteCoursesBinding)
        : RecyclerView.ViewHolder(binding.root){
        fun bind(data: CoursesData){
            binding.name.text = data.title
            binding.iconImage.setImageResource(data.icon)
            updateCheckState(binding, data.isCheck)

            binding.check.visibility = if (data.isCheck) View.VISIBLE else View.GONE
            binding.root.setBackgroundResource(if (data.isCheck) checkedBackground else uncheckedBackground)

            // Rows that arrive already checked seed the shared selection, so the first click can
            // clear them.
            if (data.isCheck) {
                selectedData = data
                selectedBinding = binding
            }

            binding.root.setOnClickListener {
                action(data)
                // The old flag is cleared before the new one is set, so tapping the row that is
                // already selected sets it false and then true, and it stays checked.
                selectedData?.isCheck = false
                updateCheckState(selectedBinding, false)

                data.isCheck = true
                updateCheckState(binding, true)
                selectedBinding = binding
                selectedData = data
            }
        }

        /**
         * Accepts null so that the first click, with no prior selection, simply skips the uncheck
         * step.
         */
        private fun updateCheckState(viewBinding: ItemWhiteCoursesBinding?, isCheck: Boolean){
            viewBinding?.run {
                check.visibility = if (isCheck) View.VISIBLE else View.GONE
                name.applyFont(selectByFlag(isCheck, R.font.a, R.font.b))
                root.setBackgroundResource(selectByFlag(isCheck, checkedBackground, uncheckedBackground))
            }

        }
    }

}
