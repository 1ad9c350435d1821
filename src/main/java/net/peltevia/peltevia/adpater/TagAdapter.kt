/*
 * Shows each string of the given list as one chip inflated from item_tag_chip, in list order; the
 * count is read from the list each time, so it follows the list's size.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R

/** The tags of a branded series, one chip each. */
class TagAdapter(private val tags: ArrayList<String>) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The cast requires item_tag_chip's root to be a TextView, or creating a holder throws
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tag_chip, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = tags[position]
    }

    override fun getItemCount(): Int = tags.size
}
