/*
 * Shows a list of summary sentences, each with a ruby-annotated title, body text, an optional
 * score icon and a speak button that plays the sentence's audio. All rows share one MediaPlayer
 * held by the adapter, so starting audio in any row stops and releases whatever was playing
 * before. The player's callbacks set isPlaying, and the next click reads it to decide whether
 * stop() is needed.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemNewContentSummaryBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.SummarySentences
import net.peltevia.peltevia.util.colorOf
import net.peltevia.peltevia.util.curriculumIcon

class PracticeAdapter(private var items: ArrayList<SummarySentences>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced on each speak click, so only the most recently created player is kept.
     */
    private var player = MediaPlayer()
    /**
     * True from the prepared callback until completion or error, and guards stop() so it is only
     * called on a player that was started.
     */
    private var isPlaying: Boolean = false

    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemNewContentSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> holder.bind(items[position])
        }
    }

    inner class ViewHolder(private val binding: ItemNewContentSummaryBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(data: SummarySentences?) {
            data ?: return

            binding.hasAudio = !data.audioUrl.isNullOrEmpty()
            binding.title.setRubyText(data.title ?: "")
            binding.title.setRubyTextColor(binding.root.context.colorOf(R.color.K))
            binding.title.setRubyTextSize(12F)
            binding.bodyText.text = data.body

            // The score selects the icon through curriculumIcon; a null score hides the view
            // instead.
            if(data.score != null) {
                binding.score.setImageResource(binding.root.context.curriculumIcon("curriculum", data.score))
            }

            binding.score.visibility = if(data.score == null) View.GONE else View.VISIBLE
            binding.tryAgainLine.visibility = View.GONE
            binding.tryAgainView.visibility = View.GONE

            binding.speak.setOnSingleClickListener {
                // release the previous player before starting a new one
                if(isPlaying){
                    isPlaying = false
                    player.stop()
                }
                player.release()
                player = MediaPlayer()

                player.setDataSource(data.audioUrl)
                player.setVolume(1f, 1f)

                player.setOnPreparedListener { mediaPlayer ->
                    mediaPlayer?.start()
                    isPlaying = true
                }

                // Returning true marks the error as handled, so the completion listener is not
                // called afterwards.
                player.setOnErrorListener { mediaPlayer, i, i2 ->
                    isPlaying = false
                    mediaPlayer.reset()
                    mediaPlayer.release()
                    true
                }

                player.setOnCompletionListener {
                    isPlaying = false
                }

                // Preparation runs in the background, and playback begins from the prepared
                // listener once it finishes.
                player.prepareAsync()
            }

        }
    }

}
