/*
 * Shows notifications as RecyclerView rows, one per NotificationListData, and opens the community
 * detail screen when a row is tapped. onCreateViewHolder inflates the row binding,
 * onBindViewHolder passes the item at that position to the inner ViewHolder, and bind fills the
 * row and sets its tap handler. The list is read directly, so callers who change it must notify
 * the adapter themselves.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNotificationBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.NotificationListData
import net.peltevia.peltevia.util.buildNotificationText
import net.peltevia.peltevia.util.getString
import net.peltevia.peltevia.view.activities.CommunityDetailActivity

class NotificationAdapter(private val mData: ArrayList<NotificationListData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns this ViewHolder, so the check passes for every row
        // it creates.
        if (holder is ViewHolder) {
            holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: NotificationListData) {
            binding.item = data
            // The message is built from type, code and extra rather than read from a single field.
            binding.message.setText(
                buildNotificationText(
                    binding.root.context,
                    data.type,
                    data.code,
                    data.extra
                )
            )

            binding.root.setOnSingleClickListener {
                // A "report" item with code 5 ignores the tap, while every other item opens the
                // detail screen.
                if (data.type == "report" && data.code == 5) return@setOnSingleClickListener
                // The extra key comes from a string resource, and the item's id goes in as the
                // community id.
                binding.root.context.startActivity(
                    Intent(binding.root.context, CommunityDetailActivity::class.java)
                        .putExtra(binding.getString(R.string.key_community_id), data.id)
                )
            }
        }
    }
}
