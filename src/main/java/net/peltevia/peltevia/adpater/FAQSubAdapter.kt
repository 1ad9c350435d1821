/*
 * Lists NoticeData entries as rows that show a title and content with the badge hidden. Tapping a
 * row opens NoticeDetailActivity for that entry. There is a single view type, so
 * onCreateViewHolder always builds a ViewHolder and onBindViewHolder fills it from the entry at
 * that position.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNoticeBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.extraKey
import net.peltevia.peltevia.view.activities.settings.NoticeDetailActivity

class FAQSubAdapter(private val mData: ArrayList<NoticeData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ViewHolder(val binding: ItemNoticeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NoticeData) {
            // The badge is hidden on every bind, so a recycled row never shows it.
            binding.badgeView.visibility = View.GONE
            binding.titleText.text = data.title
            binding.contentText.text = data.content
            binding.root.setOnSingleClickListener {
                // The intent is built and started inside the block handed to
                // DiskIOThreadExecutor's execute, not directly in the click handler.
                DiskIOThreadExecutor().execute {
                    val noticeActivity =
                        Intent(binding.root.context, NoticeDetailActivity::class.java)
                    // The extra under the key resolved from R.string.t5 is always 1. The key from
                    // R.string.j4 carries the entry's id. Both keys come from binding.extraKey.
                    noticeActivity.putExtra(
                        binding.extraKey(R.string.t5),
                        1
                    )
                    noticeActivity.putExtra(binding.extraKey(R.string.j4), data.id)
                    binding.root.context.startActivity(noticeActivity)
                }
            }
        }
    }
}
