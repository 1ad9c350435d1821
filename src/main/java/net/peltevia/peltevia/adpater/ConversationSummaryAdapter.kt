/*
 * Shows a conversation's lines in a RecyclerView, splitting them into user lines and other lines
 * that share one item layout but bind differently. replaceItems is the only way data enters: it
 * clears the list, drops entries typed "Intro" and sets the adapter-wide showScore flag before any
 * row binds. User lines get a score icon, a retry control wired to action and a speak button wired
 * to audioManager. Other lines hide both and pass row taps to the optional user callback. Because
 * showScore is shared, one unscored user line changes how every user row draws.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.enums.ContentSubscriptType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.manager.AudioManager
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.util.getScoreResId
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.setTextOrHide

class ConversationSummaryAdapter(val audioManager: AudioManager,
              val action: (UserSubscriptData) -> Unit,
              val user: ((UserSubscriptData) -> Unit)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * SUBJECT marks rows whose type equals the string form of USER; ACTOR covers every other type
     * value.
     */
    private companion object {
        const val SUBJECT = 1
        const val ACTOR = 2
    }
    private var items = ArrayList<UserSubscriptData>()
    private set
    /**
     * Reset to true on each replaceItems call and cleared only there, so it describes the whole
     * current list rather than a single row.
     */
    private var showScore = true
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a row whose type is the USER string gets SUBJECT (1), and any other value gets
        // ACTOR (2), which onCreateViewHolder turns into a ViewHolderActor.
        return ifOrElse(items[position].type == ContentSubscriptType.USER.toString(), SUBJECT, ACTOR)
    }

    fun replaceItems(data : ArrayList<UserSubscriptData>) {
        // The old size is captured before clearing so the removal notice covers exactly the rows
        // that were shown.
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
        showScore = true
        data.forEach{ item ->
            // a user line without a score hides the scores of all lines
            if (item.type == ContentSubscriptType.USER.toString() && item.score == null){
                showScore = false
            }

            // Entries typed "Intro" never reach items, so positions count only kept entries: 5
            // inputs with 1 Intro give 4 inserted rows.
            if (item.type != "Intro"){
                items.add(item)
            }

        }
        // Insertion is announced after the loop, so showScore is final before any row binds.
        notifyItemRangeInserted(0, items.size)

    }


    /**
     * A holder is an instance of only one of the two classes, so exactly one bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderSubject) {
            holder.bind(items[position])
        }
        if (holder is ViewHolderActor) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewContentSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Both holder types wrap the same layout; only their bind methods decide which controls
        // show.
        return if (viewType == SUBJECT) {
            ViewHolderSubject(binding)
        } else {
            ViewHolderActor(binding)
        }
    }


    inner class ViewHolderSubject(private val binding: ItemNewContentSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UserSubscriptData?) {
            if (data == null) return
            binding.setIsHaveVoice(!data.audioUrl.isNullOrEmpty())

                binding.speaker.setTextOrHide(data.speaker)
                // showSubText must be exactly true to show localText; null or false falls back to
                // text.
                binding.title.text = if (data.showSubText == true) data.localText else data.text

                // Views are recycled, so visibility is set on every bind instead of being left
                // from an earlier row.
                binding.tryAgainLine.visibility = View.VISIBLE
                binding.tryAgainView.visibility = View.VISIBLE
                // The icon is set only for scored lines; for an unscored line the next statement
                // hides the view anyway.
                data.score?.let{
                    binding.score.setImageResource(getScoreResId("curriculum_",
                        data.score ?: 0
                    ))
                }

                // the score is shown only when this line has one and every user line has one
                binding.score.visibility = if (data.score != null && showScore) View.VISIBLE else View.GONE

            // Listeners are replaced on each bind so they capture this row's data and not a
            // recycled row's.
            binding.tryAgainView.setOnSingleClickListener {
                action(data)
            }
            binding.speak.setOnSingleClickListener {
               audioManager.play(data.audioUrl)
            }

        }
    }


    inner class ViewHolderActor(private val binding: ItemNewContentSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UserSubscriptData?) {
            data ?: return
                binding.speaker.setTextOrHide(data.speaker)
                binding.title.text = if (data.showSubText == true) data.localText else data.text

            // Actor rows never offer playback or a score, whatever the data holds.
            binding.speak.visibility = View.GONE
            binding.score.visibility = View.GONE
            binding.root.setOnSingleClickListener {
                    // With no user handler given, taps on actor rows do nothing.
                    user?.invoke(data)
            }
        }
    }

}
