/*
 * Lists notice entries, each showing a title, subtitle and body, and opens a detail screen for the
 * tapped entry. The list is fixed at construction. Each bind fills the three texts and sets a
 * click listener. That listener builds an Intent for NoticeDetailActivity carrying the notice id.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemWhiteNoticeBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.util.getStringRes
import net.peltevia.peltevia.view.activities.settings.NoticeDetailActivity

class WhiteFAQAdapter(private val items: ArrayList<NoticeData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: ItemWhiteNoticeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NoticeData) {
            binding.titleText.text = data.title
            binding.subText.text = data.subtitle
            binding.bodyText.text = data.content
            binding.root.setOnSingleClickListener {
                // The intent is created and the activity started inside the task given to
                // DiskIOThreadExecutor, not directly in the listener.
                DiskIOThreadExecutor().execute {
                    val i = Intent(this.binding.root.context, NoticeDetailActivity::class.java)
                    // The id is stored under a key read from string resource s3, so whatever reads
                    // this extra has to use the same resource key.
                    i.putExtra(binding.getStringRes(R.string.s3), data.id)
                    this.binding.root.context.startActivity(i)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound; onCreateViewHolder here only creates
        // ViewHolder.
        if (holder is ViewHolder) {
            holder.bind(this.items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemWhiteNoticeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
