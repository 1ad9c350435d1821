/*
 * Lists plain strings, one per row, and reports the tapped row's index through action. Rows are
 * created in onCreateViewHolder and filled in bind, which also attaches the click listener.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemTimePickerBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.util.ternary

class StringAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The lateinit action must be set before a row is clicked;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    private var items: ArrayList<Any> = ArrayList()
    private lateinit var action: (Int) -> Unit
    fun getItems(): ArrayList<Any> {
        return items
    }

    fun getAction(): (Int) -> Unit {
        return action
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every entry must be a String, because it is cast without a check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind(items[position] as String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemTimePickerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Ids are simply positions, so a row's id changes whenever entries shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class ViewHolder(private val binding: ItemTimePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String) {
            binding.label.text = data.isNotEmpty().ternary(data, "") as CharSequence
            binding.root.setOnSingleClickListener {
                // indexOf runs at click time, so for duplicate strings the index of the first
                // match is reported, and an entry that is no longer in the list gives -1.
                action.invoke(items.indexOf(data))
            }
        }
    }
}
