/*
 * Lists integers as tappable rows and sends the index of the tapped number to listener. bind fills
 * each row's text and sets its tap handler, and getItemId uses the position as the row id.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemTimePickerBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.util.valueIf

class NumberAdapter(
    var numbers: ArrayList<Int>,
    var listener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return numbers.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(numbers[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemTimePickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val binding: ItemTimePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Int) {
            // The value -1 shows as empty text and any other number as its digits, so 7 shows "7".
            binding.numberText.setText(((data != -1).valueIf(data.toString(), "")))
            binding.root.setOnSingleClickListener {
                // indexOf returns the first match, so if numbers holds duplicates, such as two -1
                // entries, tapping the second one reports the first one's index.
                listener(numbers.indexOf(data))
            }
        }
    }

    /**
     * The id equals the position, so position 3 gets id 3, and an id follows the row's place in
     * the list, not its value.
     */
    override fun getItemId(position: Int) : Long {
        return position.toLong()
    }
}
