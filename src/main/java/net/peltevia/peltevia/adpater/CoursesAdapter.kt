/*
 * Lists courses as a single-choice list, drawing the chosen one bold with a check mark and a
 * checked background, in dark or light variants picked by isBlack. The adapter remembers the
 * checked item and its binding in singleData and singleBinding. bind records them whenever it
 * draws a checked item, and a tap clears that previous pair, checks the tapped item and takes its
 * place. The isCheck flags of the passed list are changed in place.
 */
package net.peltevia.peltevia.adpater

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemWhiteCoursesBinding
import net.peltevia.peltevia.modelKt.CoursesData
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrl
import net.peltevia.peltevia.util.ifOrElse

class CoursesAdapter(mData: ArrayList<CoursesData>,
                     private val isBlack : Boolean,
                     val action: (CoursesData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both backgrounds are fixed from isBlack at construction; a different variant needs a new
     * adapter.
     */
    private var checkedBackGround: Int = if (isBlack) R.drawable.r0 else R.drawable.j0
    private var unCheckedBackGround: Int = if (isBlack) R.drawable.v0 else R.drawable.i0

    /**
     * items is the caller's own list, so isCheck changes made here show up in it.
     */
    private val items = mData
    /**
     * Kept so a tap can uncheck the previous row without a full rebind; both stay null until a
     * checked item is bound or a row is tapped.
     */
    private var singleData : CoursesData? = null
    private var singleBinding : ItemWhiteCoursesBinding? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position])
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


   inner class ViewHolder(private val binding: ItemWhiteCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Takes a nullable binding so it can be called with singleBinding before anything is
         * selected; null does nothing.
         */
        private fun loadBindCheck(binding : ItemWhiteCoursesBinding?, isCheck : Boolean){
            binding?.let {
                it.check.visibility = if (isCheck) View.VISIBLE else View.GONE
                it.name.setTypeface(null, ifOrElse(isCheck, Typeface.BOLD, Typeface.NORMAL))
                it.root.setBackgroundResource(ifOrElse(isCheck, checkedBackGround, unCheckedBackGround))
            }
        }


        fun bind(data: CoursesData) {
            binding.name.text = data.name
            binding.icon.loadUrl(data.icon)

            loadBindCheck(binding, data.isCheck)
            binding.check.visibility = if (data.isCheck) View.VISIBLE else View.GONE
            binding.root.setBackgroundResource(ifOrElse(data.isCheck, checkedBackGround, unCheckedBackGround))
            // Only the dark variant overrides the text color; the light one keeps the layout's
            // color.
            if (isBlack){
                binding.name.setTextColor(binding.root.context.getColorCompat(R.color.d0))
            }

            // If several items arrive checked, the last one bound becomes the remembered
            // selection.
            if (data.isCheck){
                singleData = data
                singleBinding = binding
            }


            // action runs first, while data.isCheck still holds its value from before the tap.
            binding.root.setOnClickListener {
                action(data)
                // Example: with A checked, tapping B sets A.isCheck false and redraws A's
                // remembered binding unchecked, then checks and remembers B. Tapping A again
                // unchecks and rechecks it, leaving it checked.
                singleData?.isCheck = false
                loadBindCheck(singleBinding, false)

                data.isCheck = true
                loadBindCheck(binding, true)

                singleBinding = binding
                singleData = data
            }


        }
    }
}
