/*
 * Lists notices with their title, body and subtitle, and opens NoticeDetailActivity when a notice
 * is tapped. Each bind sets the texts and a single-click listener that builds an Intent carrying
 * the notice's sequence number.
 */
package net.peltevia.peltevia.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemWhiteNoticeBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.view.activities.settings.NoticeDetailActivity

/**
 * White FAQ recycler view adapter.
 */
class WhiteFAQAdapter(private val mData : ArrayList<NoticeData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemWhiteNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val binding : ItemWhiteNoticeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data : NoticeData) {
            binding.titleText.text = data.title
            binding.bodyText.text = data.content
            binding.subtitleText.text = data.subtitle

            binding.root.setOnSingleClickListener {
                // Building the Intent and starting the activity both run as a task on a new
                // DiskIOThreadExecutor, not directly in the click callback.
                DiskIOThreadExecutor().execute {
                    val intent = Intent(binding.root.context, NoticeDetailActivity::class.java)
                    // The extra key is the value of the string resource extra_notice_id, so the
                    // detail screen finds noticeSeq only under that same key.
                    intent.putExtra(binding.root.context.getString(R.string.extra_notice_id), data.noticeSeq)
                    binding.root.context.startActivity(intent)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> holder.bind(mData[position])
        }
    }
}
