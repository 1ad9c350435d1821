/*
 * Lists ContentListData lessons with title, subtitle, a "Lesson N" label, a running time, a
 * thumbnail and a score image. Unlike a locked list, every tap is forwarded.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemLessonBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.ContentListData
import net.peltevia.peltevia.util.ImageLoader
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.getString

class ChapterLessonAdapter(
    private var items: ArrayList<ContentListData>,
    var onItemClick: (data: ContentListData?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemLessonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ContentListData?, position: Int) {
            binding.txtTitle.text = data?.title
            binding.txtSubTitle.text = data?.subTitle

            // N is position + 1, so row 0 reads "Lesson 1".
            binding.txtPage.text = "${binding.getString(R.string.lesson)} ${(position + 1)}"

            val sdfOrigin = SimpleDateFormat("mm:ss:SSS", Locale.US)
            val sdfNew = SimpleDateFormat("mm:ss", Locale.US)
            // A null, empty or unparsable time gives null from this parse overload, and the
            // current Date() is shown instead; "12:05:300" shows as "12:05".
            val date: Date = sdfOrigin.parse(data?.runningTime ?: "", ParsePosition(0)) ?: Date()
            binding.txtRunningTime.text = sdfNew.format(date)

            ImageLoader.loadUrlDefault(binding.image, data?.image)

            // Only status 0 gets the empty-score icon. Any other status, including a null item,
            // looks up the score drawable, with a null score treated as 0.
            if (data?.status == 0) {
                binding.imgScore.setImageResource(R.drawable.ic_score_none)
            } else {
                binding.imgScore.setImageResource(
                    binding.root.context.getDrawableId("score_med", data?.score ?: 0)
                )
            }

            // onItemClick is a var read when the tap happens, so replacing it later also changes
            // what already-bound rows call.
            binding.root.setOnSingleClickListener {
                onItemClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLessonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
