/*
 * Turns a list of achievements into RecyclerView rows. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder passes the item at that position to the holder. The holder sets the
 * binding variable, loads the badge image and fills in the progress texts and bar. The adapter
 * keeps a reference to the caller's list, so the item count follows whatever that list holds.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemMypageAchievementBinding
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrlCroppedRounded

class AchievementsAdapter(private val mData: ArrayList<Achievement>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(clickListener: (() -> Unit)?) {
        this.clickListener = clickListener
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is skipped without being bound.
        if (holder is ViewHolder) {
            holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMypageAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemMypageAchievementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Achievement) {
            binding.setAchievement(data)

            binding.badge.loadUrlCroppedRounded(data.image, 10)

            // Only a status exactly equal to "COMPLETE" hides the progress block; any other value,
            // including null, shows it.
            binding.progress.visibility = if (data.status == "COMPLETE") View.GONE else View.VISIBLE
            // A null count is shown as the text "null", because toString is called on a nullable
            // value.
            binding.progressText.text = data.current.toString()
            binding.maxText.text = data.max.toString()
            with(binding.progressBar) {
                // Max is set before progress because ProgressBar clamps progress to the current
                // max: with max 200 and current 150, setting progress first under an old max of
                // 100 would keep it at 100. Null values fall back to 0.
                max = data.max ?: 0
                progress = data.current ?: 0
            }
        }
    }
}
