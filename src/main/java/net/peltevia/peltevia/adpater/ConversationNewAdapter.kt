/*
 * Shows a conversation transcript with two row layouts: user lines carry a score icon, a try-again
 * control and an audio button, while actor lines show a name and summary. updateData replaces the
 * whole list and sets the adapter-wide playable flag, which every user row reads when deciding
 * whether to show its score. All user rows share one MediaPlayer field, and each audio tap
 * replaces it, so a new clip cuts off a clip started from another row.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemContentActorSummaryBinding
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.enums.ContentSubscriptType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.util.imageResource

/**
 * action receives the row's data when a user row's try-again view is tapped; user receives it when
 * an actor row is tapped, and those taps do nothing when user is null.
 */
class ConversationNewAdapter(val action: (data: UserSubscriptData) -> Unit,
                             val user: ((data: UserSubscriptData) -> Unit)?,
                             ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data = arrayListOf<UserSubscriptData>()
    private var mediaPlayer = MediaPlayer()
    /**
     * False when any user line in the last updateData batch has no score; then score icons are
     * hidden on every user row, even on rows that have a score.
     */
    private var playable = true

    override fun getItemCount(): Int = data.size

    // 1: the user's own line, 2: an actor's line
    override fun getItemViewType(position: Int): Int {
        return if (data[position].type == ContentSubscriptType.USER.toString()) 1 else 2
    }

    fun updateData(data: ArrayList<UserSubscriptData>) {
        // The old size is captured before clearing so the removal notice covers every previous
        // row; for example, 5 old rows and 3 kept new ones give remove(0, 5) and then insert(0,
        // 3).
        val end = this.data.size
        this.data.clear()
        notifyItemRangeRemoved(0, end)
        playable = true
        for (x in data) {
            if(x.type == ContentSubscriptType.USER.toString() &&  x.score == null) {
                playable = false
            }
            // Entries typed "Intro" are never added, so positions count only the kept entries.
            if(x.type != "Intro") {
                this.data.add(x)
            }
        }
        notifyItemRangeInserted(0, this.data.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolderSubject) {
            holder.bind(data[position])
        }
        if(holder is ViewHolderActor) {
            holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if(viewType == 1)  {
            ViewHolderSubject(ItemNewContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }else  {
            ViewHolderActor(ItemContentActorSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    inner class ViewHolderSubject(private val binding: ItemNewContentSummaryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserSubscriptData?) {
            if(data == null)
                return

            binding.playable = !data.audio.isNullOrEmpty()
            binding.titleView.text = data.title

            // A true showSubtitle selects subtitle; false or null falls back to description.
            if(data.showSubtitle == true) {
                binding.subtitleView.text = data.subtitle
            }else{
                binding.subtitleView.text = data.description
            }

            // Rows without a score keep whatever image the recycled view last held, and the next
            // line hides it.
            if(data.score != null) {
                binding.score.setImageResource(
                    imageResource(binding.root.context, "curriculum", data.score ?: 0)
                )
            }

            binding.score.visibility = if(data.score == null || !playable) View.GONE else View.VISIBLE

            binding.tryAgainView.setOnSingleClickListener {
                action.invoke(data)
            }

            // Tapping stops and releases the shared player, even when it is playing another row's
            // clip, then loads this row's audio into a new player.
            binding.speak.setOnSingleClickListener {
                try {
                    if(mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                } catch (e: IllegalStateException) {
                    // The previous player was already released after a load error.
                }
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer.setDataSource(data.audio)
                mediaPlayer.setVolume(1F, 1F)
                mediaPlayer.setOnPreparedListener { startPlayback(it) }
                mediaPlayer.setOnErrorListener { mp, what, extra ->  releasePlayer(mp, what, extra) }
                // prepareAsync returns at once; playback starts only when the prepared callback
                // fires, and a failure goes to releasePlayer instead.
                mediaPlayer.prepareAsync()
            }
        }

        private fun startPlayback(player: MediaPlayer?) {
            player?.start()
        }

        /**
         * Returning true marks the error as handled, so MediaPlayer does not go on to call an
         * OnCompletionListener; the field keeps pointing at this released player until the next
         * tap.
         */
        private fun releasePlayer(player: MediaPlayer, what: Int, extra: Int): Boolean {
            player.reset()
            player.release()
            return true
        }
    }

    inner class ViewHolderActor(private val binding: ItemContentActorSummaryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserSubscriptData?) {
            if(data == null)
                return

            binding.nameView.text = data.title

            if(data.showSubtitle == true) {
                binding.summaryView.text = data.subtitle
            }else{
                binding.summaryView.text = data.description
            }

            binding.root.setOnSingleClickListener {
                user?.invoke(data)
            }
        }
    }
}
