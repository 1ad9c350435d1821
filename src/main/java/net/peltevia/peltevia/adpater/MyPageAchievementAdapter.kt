/*
 * Binds at most the first three entries of a caller-owned achievement list into cards with a badge
 * image, current and target numbers and a progress bar. The badge URL can be swapped for a per-key
 * entry in valuesByKey, and friend mode hides the description.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min
import net.peltevia.peltevia.databinding.ItemMypageAchievementBinding
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrlCroppedRounded
import net.peltevia.peltevia.util.ifOrElse

/**
 * 업적(Achievement) 요약 카드용 어댑터.
 * 최대 3개의 업적만 노출한다.
 * [achievements]는 외부에서 들어온 원본 리스트를 그대로 참조한다.
 */
class MyPageAchievementAdapter(
    private val achievements: ArrayList<Achievement>,
    val isFriendMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(
        ItemMypageAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * With five achievements only the first three get rows; with two, two.
     */
    override fun getItemCount(): Int = min(achievements.size, 3)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(achievements[position])
        }
    }

    inner class ViewHolder(private val binding: ItemMypageAchievementBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Achievement) {
            binding.setAchievement(data)

            // A null current or max becomes 0, so a missing max gives a bar whose maximum is 0.
            val currentValue = data.current ?: 0
            val targetValue = data.max ?: 0
            val image = data.image

            // The map's URL is used only when the key is present and differs from the
            // achievement's own image; otherwise the achievement's image is used.
            val cachedImage = ifOrElse(!valuesByKey.containsKey(data.key), image, ifOrElse(valuesByKey[data.key] == image, image, valuesByKey[data.key]))

            binding.badge.loadUrlCroppedRounded(cachedImage, 10)

            // Putting the literal first means a null status still shows the progress view.
            binding.progress.isVisible = "COMPLETE" != data.status

            binding.badgeDescription.isGone = isFriendMode

            binding.progressText.text = currentValue.toString()
            binding.maxText.text = targetValue.toString()

            // Max is set before progress, so with current 7 and target 10 the progress is not
            // clamped to the row's previous max.
            binding.progressBar.max = targetValue
            binding.progressBar.progress = currentValue
        }
    }

    /**
     * 업적 키별로 대신 보여줄 이미지 URL. 키가 없으면 업적의 이미지를 그대로 쓴다.
     */
    private val valuesByKey = hashMapOf<String, String>()
}
