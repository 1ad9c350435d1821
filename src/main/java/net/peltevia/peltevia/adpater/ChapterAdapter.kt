/*
 * Lists lessons with two text lines, a label, a running time, a thumbnail and a score badge for
 * completed lessons. Taps go to onItemClick only while lockState holds false.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemChapterDetailBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.NewConversationLessonData
import net.peltevia.peltevia.util.ImageLoader.Companion.loadUrlDefault
import net.peltevia.peltevia.util.applyText
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.util.getString

class ChapterAdapter(
    private var lessons: ArrayList<NewConversationLessonData?>,
    val lockState: MutableLiveData<Boolean>?,
    val onItemClick: (section: NewConversationLessonData?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemChapterDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NewConversationLessonData?, position: Int) {
            binding.subContent.applyText(data?.title)
            binding.baseContent.applyText(data?.titleKr)

            // Only the type "conv" gets the conversation label. Other rows read "Lesson N" with N
            // = position + 1, so conversation rows still count toward the number; position 2 gives
            // "Lesson 3".
            binding.txtPage.text = if (data?.type == "conv")
                binding.root.context.getString(R.string.conversation)
            else "${binding.getString(R.string.lesson)} ${(position + 1)}"

            // The running time arrives as mm:ss:SSS and is shown as mm:ss, so "03:25:120" becomes
            // "03:25". The parse overload taking a ParsePosition returns null on bad input instead
            // of throwing. Because of that, a null, empty or malformed time falls back to Date()
            // and shows the current minute and second.
            val sdfOrigin = SimpleDateFormat("mm:ss:SSS", Locale.US)
            val sdfNew = SimpleDateFormat("mm:ss", Locale.US)
            val date: Date? = sdfOrigin.parse(data?.movieRunningTime ?: "", ParsePosition(0))
            binding.txtRunningTime.text = sdfNew.format(date ?: Date())

            binding.image.loadUrlDefault(data?.image)
            if (data?.completed == true) {
                binding.imgScore.visibility = View.VISIBLE
                // The badge drawable is looked up from the "score_med" prefix and the score; a
                // null score is treated as 0.
                binding.imgScore.setImageResource(
                    binding.root.context.getDrawableId("score_med", data.score ?: 0)
                )
            } else {
                binding.imgScore.visibility = View.GONE
            }
            binding.root.setOnSingleClickListener {
                // A null lockState or a null value blocks the tap, since only an explicit false
                // passes this check.
                if (lockState?.value == false) onItemClick(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemChapterDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(lessons[position], position)
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

}
