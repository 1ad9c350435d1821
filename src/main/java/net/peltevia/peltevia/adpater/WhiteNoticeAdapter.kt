/*
 * Lists NoticeData rows with title, date and writer, and opens WhiteNoticeDetailActivity for a
 * tapped notice. The detail screen gets two extras keyed by string resources: the integer 0 and
 * the notice's noticeSeq. The adapter keeps a selected noticeSeq, and setSelectedSeq repaints only
 * the old and new matching rows through notifyItemChanged instead of the whole list.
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
import net.peltevia.peltevia.util.getStringOf
import net.peltevia.peltevia.view.activities.settings.WhiteNoticeDetailActivity

class WhiteNoticeAdapter(
        private val mData: ArrayList<NoticeData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the noticeSeq last passed to setSelectedSeq, and null when none has been passed.
     */
    private var selectedSeq: String? = null

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(mData[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWhiteNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Refreshes the previously selected row and then the newly selected one
    fun setSelectedSeq(noticeSeq : String?){

        // Only the first row whose noticeSeq matches is refreshed. A null seq matches rows whose
        // noticeSeq is also null, and if nothing matches, no row is notified.
        for (i in 0 until mData.size) {
            if (selectedSeq == mData[i].noticeSeq) {
                notifyItemChanged(i)
                break
            }
        }

        // The assignment sits between the two loops so that the first loop finds the old row and
        // the second finds the new one; passing the same seq again refreshes that row twice.
        selectedSeq = noticeSeq

        for (i in 0 until mData.size) {
            if (selectedSeq == mData[i].noticeSeq) {
                notifyItemChanged(i)
                break
            }
        }
    }

    inner class ViewHolder(val binding: ItemWhiteNoticeBinding)
        : RecyclerView.ViewHolder(binding.root){
        fun bind(data: NoticeData){
            binding.titleText.text = data.title
            binding.dateText.text = data.date
            binding.writerText.text = data.writer

            // A single-click listener is used so that repeated taps do not start the detail screen
            // more than once. The start is handed to DiskIOThreadExecutor rather than run inline.
            binding.root.setOnSingleClickListener {
                DiskIOThreadExecutor().execute {
                    openNoticeDetail(this, data)
                }
            }
        }

        private fun openNoticeDetail(holder: ViewHolder, data: NoticeData){
            val intent = Intent(holder.binding.root.context, WhiteNoticeDetailActivity::class.java)
            // The detail activity must read the same R.string.t5 and R.string.j4 keys; the first
            // carries 0 and the second carries the notice's noticeSeq.
            intent.putExtra(holder.binding.getStringOf(R.string.t5), 0)
            intent.putExtra(holder.binding.getStringOf(R.string.j4), data.noticeSeq)
            holder.binding.root.context.startActivity(intent)
        }
    }

}
