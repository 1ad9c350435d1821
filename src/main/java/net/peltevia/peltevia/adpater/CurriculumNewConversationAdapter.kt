/*
 * Lists scored conversation lines in a single row layout that has a score icon, a try-again
 * control and an audio button. Callers fill the public data list and must assign action before any
 * try-again tap, because action is lateinit and reading it unset throws. One nullable MediaPlayer
 * is shared by all rows: each audio tap replaces it, and the error listener clears it when the
 * failing player is still the current one.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.util.imageResource

class CurriculumNewConversationAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing or changing this list sends no change notice, so the caller must notify the
     * adapter itself.
     */
    var data: ArrayList<UserSubscriptData> = arrayListOf()
    /**
     * Null before the first audio tap and after the current player fails; in those states the safe
     * calls below skip stop and release.
     */
    private var mediaPlayer: MediaPlayer? = null
    lateinit var action: (data: UserSubscriptData) -> Unit


    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is CurriculumNewConversationAdapter.ViewHolder) {
            holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemNewContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(private val binding: ItemNewContentSummaryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserSubscriptData) {
            binding.playable = !data.audio.isNullOrEmpty()
            binding.titleView.text = data.title

            if(data.showSubtitle == true) {
                binding.subtitleView.text = data.subtitle
            }else{
                binding.subtitleView.text = data.description
            }

            if(data.score != null) {
                binding.score.setImageResource(
                    imageResource(binding.root.context, "curriculum", data.score ?: 0)
                )
            }

            // The icon is hidden only when score is null; nothing list-wide affects it here.
            binding.score.visibility = if(data.score == null) View.GONE else View.VISIBLE

            binding.tryAgainView.setOnSingleClickListener {
                action.invoke(data)
            }

            binding.speak.setOnSingleClickListener {

                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer()

                mediaPlayer?.apply {
                    setDataSource(data.audio)
                    setVolume(1F, 1F)
                    setOnPreparedListener { startPlayback(it) }
                    setOnErrorListener { mp, what, extra -> releasePlayer(mp, what, extra) }
                    prepareAsync()
                }
            }
        }

        private fun startPlayback(player: MediaPlayer?) {
            player?.start()
        }

        private fun releasePlayer(player: MediaPlayer, what: Int, extra: Int): Boolean {
            player.apply {
                reset()
                release()
            }
            // The identity check leaves the field alone when a later tap has already installed a
            // newer player, so only the failing current player is dropped.
            if (mediaPlayer === player) mediaPlayer = null
            return true
        }
    }
}
