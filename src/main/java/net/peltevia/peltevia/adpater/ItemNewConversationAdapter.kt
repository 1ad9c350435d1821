/*
 * Lists conversation results and plays a row's recorded audio when its text is tapped. All rows
 * share one MediaPlayer and the binding of the last row that started playback. A new tap releases
 * the old player, restores the previous row's look and dims the tapped row until its clip
 * completes. The retry view reports the row's position through action.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemConversationResultBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.util.getDrawableId
import net.peltevia.peltevia.view.activities.BasicActivity

class ItemNewConversationAdapter(
    private val mData: ArrayList<UserSubscriptData>,
    private val activity: BasicActivity,
    val action: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every row. Each tap releases this player and replaces it, so only one clip plays
     * at a time.
     */
    private var player: MediaPlayer = MediaPlayer()
    // Row whose audio was started last
    private var binding: ItemConversationResultBinding? = null

    inner class ViewHolder(val binding: ItemConversationResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: UserSubscriptData?, position: Int) {
            binding.subscriptData = data
            // A selected icon marks the idle state. A row is dimmed only while it owns the playing
            // clip.
            binding.iconImage.isSelected = true

            binding.tryAgainView.setOnSingleClickListener {
                // This is the position captured at bind time, not a value looked up when the tap
                // happens.
                action(position)
            }

            // A null resultIndex falls back to index 0 for the drawable lookup.
            binding.statusImage.setImageResource(binding.root.context.getDrawableId("result_list", data?.resultIndex ?: 0))

            binding.koreanTextView.setOnSingleClickListener {
                // A row with no audio URL ignores the tap. The clip that is playing and its dimmed
                // row stay as they are.
                if (data?.audioUrl.isNullOrEmpty()) {
                    return@setOnSingleClickListener
                }
                // The previous row is restored before this one is dimmed. Without this, two rows
                // could look active at once.
                this@ItemNewConversationAdapter.binding?.let {
                    it.iconImage.isSelected = true
                    it.titleText.alpha = 0.87f
                }

                binding.iconImage.isSelected = false
                binding.titleText.alpha = 0.3f

                player?.release()
                player = MediaPlayer()
                player?.apply {
                    setDataSource(data?.audioUrl)
                    setVolume(1f, 1f)
                    setOnCompletionListener {
                        binding.iconImage.isSelected = true
                        binding.titleText.alpha = 0.87f
                    }
                    setOnPreparedListener {
                        // prepareAsync loads the source without blocking. Playback starts only
                        // here, once preparation has finished.
                        it?.start()
                    }
                    setOnErrorListener { mp, what, extra ->
                        mp.reset()
                        mp.release()
                        // Returning true marks the error as handled, so MediaPlayer does not call
                        // the completion listener. The row stays dimmed until another row is
                        // tapped.
                        true
                    }
                    prepareAsync()
                }
                // Remembered so that the next tap can restore this row's look.
                this@ItemNewConversationAdapter.binding = binding
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(mData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemConversationResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
