/*
 * Shows a list of LearningWord items in one of two data-bound layouts, chosen by whether the word
 * has a variation. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder hands the word to that holder. Each holder also pushes the
 * adapter-wide romanization flag into its layout's selected variable. Taps on the badge image
 * report the row's position through the optional listener.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemWordPagerBinding
import net.peltevia.peltevia.databinding.ItemWordPagerType2Binding
import net.peltevia.peltevia.modelKt.LearningWord

class ExerciseAdapter(private val chapterData: ArrayList<LearningWord>, isRomanization: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the bound position when a badge image is tapped; while it is null, taps do
     * nothing.
     */
    var listener: ((Int) -> Unit)? = null

    var romanization: Boolean = isRomanization
        private set

    fun updateRomanization(romanization: Boolean?) {
        // A null argument counts as false. notifyDataSetChanged makes every visible row rebind,
        // because holders read the flag only inside bind.
        this.romanization = romanization == true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return chapterData.size
    }

   override fun getItemViewType(position: Int): Int {
        // A word with a null or empty variation gets type 1, which onCreateViewHolder maps to the
        // ItemWordPagerBinding layout. Any other value gets type 0 and the type-2 layout.
        if (chapterData[position].getVariation().isNullOrEmpty()) return 1
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder)
            holder.bind(chapterData[position], position)
        if (holder is ViewHolderType2)
            holder.bind(chapterData[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (viewType == 1) ViewHolder(
        ItemWordPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    else ViewHolderType2(
        ItemWordPagerType2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class ViewHolder(private val binding: ItemWordPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LearningWord, position: Int) {
            binding.learningWord = data
            binding.selected = romanization
            binding.badgeImage.setOnClickListener {
                // The position is captured when bind runs, so the listener receives the position
                // the row had at its last bind.
                listener?.invoke(position)
            }
        }
    }

    inner class ViewHolderType2(private val binding: ItemWordPagerType2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: LearningWord, position: Int) {
            binding.learningWord = data
            binding.selected = romanization
            binding.badgeImage.setOnClickListener {
                listener?.invoke(position)
            }
        }
    }
}
