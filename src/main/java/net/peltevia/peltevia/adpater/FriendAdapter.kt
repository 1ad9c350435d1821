/*
 * Shows a list of AddFriend entries, one row per item, and passes the tapped row's item to the
 * action lambda. onCreateViewHolder inflates a single ItemFriendsBinding row layout.
 * onBindViewHolder hands the item at that position to ViewHolder.bind, which sets the nickname,
 * badges, counters, follow state and avatar.
 */
package net.peltevia.peltevia.adpater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemFriendsBinding
import net.peltevia.peltevia.enums.Follow
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.AddFriend
import net.peltevia.peltevia.util.ImageLoader.Companion.loadCircleWithPlaceholder

/**
 * items is held by reference, and getItemCount reads its current size, so changes to this list
 * need a notify call before the adapter will show them.
 */
class FriendAdapter(
    private val items: ArrayList<AddFriend>,
    val action: (AddFriend) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemFriendsBinding.inflate(inflater, parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(private val binding: ItemFriendsBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: AddFriend) {
            binding.nickname.text = data.nickname

            // The teuitor badge and the streak view are mutually exclusive, and a null teuitor
            // counts as false, so null shows the streak view.
            binding.teuitor.visibility = if (data.teuitor == true) View.VISIBLE else View.GONE
            binding.streakView.visibility = if (data.teuitor == true) View.GONE else View.VISIBLE
            // A null streak counts as 0, so the icon and count are hidden for null, zero or
            // negative values, e.g. streak = 3 shows both with text "3".
            binding.streakImage.visibility = if ((data.streak ?: 0) > 0) View.VISIBLE else View.GONE
            binding.streakCount.visibility = if ((data.streak ?: 0) > 0) View.VISIBLE else View.GONE
            // The follow button is selected only when followStatus equals the string form of
            // Follow.FOLLOW, and any other value or null leaves it unselected.
            binding.follow.isSelected = data.followStatus == Follow.FOLLOW.toString()
            binding.achievementImage.visibility = if ((data.achievement ?: 0) > 0) View.VISIBLE else View.GONE
            binding.achievementCount.visibility = if ((data.achievement ?: 0) > 0) View.VISIBLE else View.GONE

            binding.streakCount.text = "${data.streak ?: 0}"
            binding.achievementCount.text = "${data.achievement ?: 0}"
            binding.profile.loadCircleWithPlaceholder(data.profileImage, R.drawable.img_profile_default)

            // The lambda captures this bind call's data, so a tap reports the item last bound to
            // this row.
            binding.root.setOnSingleClickListener {
                action(data)
            }
        }
    }
}
