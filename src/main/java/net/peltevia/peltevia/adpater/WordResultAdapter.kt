/*
 * Shows one data-bound summary row per LearningWord and plays the word's audio when its icon is
 * tapped. A single mutable player field is shared by all rows. Each tap releases the current
 * instance, builds a fresh one for the word's voice URL and starts it once asynchronous
 * preparation finishes. The completion and error callbacks release the instance that fired them.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemWordSummaryBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.LearningWord

class WordResultAdapter(
        private val data: ArrayList<LearningWord>,
        mp3Player: MediaPlayer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the constructor's player and is replaced on each tap that has a usable URL, so the
     * original instance is released by the first such tap.
     */
    var player = mp3Player

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWordSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val dataBinding: ItemWordSummaryBinding)
        : RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(data: LearningWord){
            // The selected flag is true only when the word has a non-empty voice URL.
            dataBinding.setSelected(!data.getVoiceUrl().isNullOrEmpty())
            dataBinding.setLearningWord(data)

            dataBinding.iconImage.setOnSingleClickListener {
                // A whitespace-only URL sets selected above but is skipped here, so no player is
                // built for it.
                if (data.getVoiceUrl()?.isNotBlank() == true) {
                    // Releasing before replacing means a clip that is still playing stops when
                    // another icon is tapped.
                    player.release()
                    player = MediaPlayer()
                    player.setDataSource(data.getVoiceUrl())

                    player.setVolume(1f, 1f)
                    player.setOnPreparedListener { mp -> startPlayback(mp) }
                    player.setOnCompletionListener { mp -> mp.release() }
                    player.setOnErrorListener { mp: MediaPlayer, what: Int, extra: Int ->
                        releasePlayer(mp, what, extra)
                    }

                    // This returns at once, and playback begins only in the prepared callback.
                    player.prepareAsync()
                }
            }
        }

        private fun startPlayback(player: MediaPlayer) {
            player.start()
        }

        /**
         * Returning true marks the error as handled, so MediaPlayer does not also call the
         * completion listener, which would release the instance a second time.
         */
        private fun releasePlayer(player: MediaPlayer, what: Int, extra: Int): Boolean {
            player.reset()
            player.release()
            return true
        }
    }

}
