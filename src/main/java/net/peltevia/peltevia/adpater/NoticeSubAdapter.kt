/*
 * Lists notices in a RecyclerView and marks the rows whose noticeSeq matches one selected value.
 * selectNotice replaces selectedSeq and asks for the old and new matching rows to be redrawn, and
 * bind reads the same field to show or hide each row's indicator. Tapping a row opens
 * NoticeDetailActivity for that notice through DiskIOThreadExecutor. If the tapped row is the
 * selected one, NoticeActivity's reload-on-resume flag is set first.
 */
package net.peltevia.peltevia.adpater

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNoticeBinding
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.util.DiskIOThreadExecutor
import net.peltevia.peltevia.view.activities.settings.NoticeActivity
import net.peltevia.peltevia.view.activities.settings.NoticeDetailActivity

class NoticeSubAdapter(private val items: ArrayList<NoticeData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Null until selectNotice is called; null or empty means no row shows the indicator.
     */
    private var selectedSeq: String? = null
    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(items[position])
        }
    }
    /**
     * The old row is looked up before selectedSeq is overwritten, or it would never be redrawn and
     * would keep its indicator. A missing match makes find return null and indexOf return -1, so
     * that notify is skipped. Example: moving from seq "a" at index 2 to "b" at index 5 notifies
     * 2, then 5.
     */
    fun selectNotice(noticeSeq : String?){
        val selectNoticeBeforeIdx = items.indexOf(items.find { it.noticeSeq == selectedSeq })
        if(selectNoticeBeforeIdx != -1) notifyItemChanged(selectNoticeBeforeIdx)
        selectedSeq = noticeSeq
        val selectNoticeAfterIdx = items.indexOf(items.find { it.noticeSeq == selectedSeq })
        if(selectNoticeAfterIdx != -1) notifyItemChanged(selectNoticeAfterIdx)
    }
    inner class ViewHolder(private val binding: ItemNoticeBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: NoticeData) {
            binding.titleText.text = data.title
            binding.dateText.text = data.date
            binding.contentText.text = data.content

            // With an empty selectedSeq the comparison is skipped, so a notice whose noticeSeq is
            // also empty never shows the indicator.
            if(!selectedSeq.isNullOrEmpty()) {
                binding.selectedIndicator.visibility = if (data.noticeSeq == selectedSeq) View.VISIBLE else View.GONE
            }else{
                binding.selectedIndicator.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // This compares against selectedSeq when the row is tapped, not the value it had
                // at bind time.
                if(data.noticeSeq == selectedSeq){
                    NoticeActivity.setReloadOnResume(true)
                }
                DiskIOThreadExecutor().execute {
                    onItemClickAsync(this,data)
                }
            }
        }

        /**
         * Queues openNoticeDetail on a second, newly created DiskIOThreadExecutor, so a tap passes
         * through two executors before the activity starts.
         */
        private fun onItemClickAsync(viewHolder: ViewHolder, data: NoticeData){
            val diskIO = DiskIOThreadExecutor()
            diskIO.execute{
                openNoticeDetail(viewHolder, data)
            }
        }

        /**
         * The intent carries two extras: the constant 0 under the key from R.string.t5, and the
         * notice's seq under the key from R.string.extra_notice_id.
         */
        private fun openNoticeDetail(viewHolder: ViewHolder, data: NoticeData){
            val intent = Intent(viewHolder.binding.root.context, NoticeDetailActivity::class.java)
            intent.putExtra(viewHolder.binding.root.context.getString(R.string.t5), 0)
            intent.putExtra(viewHolder.binding.root.context.getString(R.string.extra_notice_id), data.noticeSeq)

            viewHolder.binding.root.context.startActivity(intent)
        }
    }
}
