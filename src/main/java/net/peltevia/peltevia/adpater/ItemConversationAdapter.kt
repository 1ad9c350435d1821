/*
 * Lists SubTitleUserData results, and each row shows a result image with a retry control and audio
 * playback. A retry tap passes the row's position to the listener given at construction. A tap on
 * the text plays that row's audio through one MediaPlayer shared by the adapter. The adapter
 * remembers the binding of the last row played, so it can restore that row's look when another row
 * starts playing.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ItemConversationResultBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.SubTitleUserData
import net.peltevia.peltevia.util.CustomArrayList
import net.peltevia.peltevia.util.resultImageRes

class ItemConversationAdapter(
    private var items: CustomArrayList<SubTitleUserData>,
    listener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: (Int) -> Unit = listener
        private set

    /**
     * This player is replaced on every playback tap and the old one is released first, so only one
     * clip plays at a time.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()
    // Binding of the row whose audio was played last
    private var binding: ItemConversationResultBinding? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemConversationResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class ViewHolder(val binding: ItemConversationResultBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubTitleUserData?, position: Int) {
            // Each bind sets the icon to selected, which the playback code uses as the not-playing
            // state.
            binding.iconImage.isSelected = true
            binding.tryAgainView.setOnSingleClickListener {
                listener(position)
            }
            // The image is looked up by resultImageRes with the name "result_list" and the row's
            // result. The result falls back to 0 when the data or its result is null.
            binding.statusImage.setImageResource(
                resultImageRes(
                    binding.root.context,
                    "result_list",
                    data?.result?:0
                )
            )
            binding.koreanTextView.setOnSingleClickListener {
                // Rows with a null or empty audio URL ignore the tap.
                if (data?.audioUrl.isNullOrEmpty()) return@setOnSingleClickListener
                // This returns the previously played row to the idle look, with the icon selected
                // and the title at .87 alpha, before this row takes the playing look.
                this@ItemConversationAdapter.binding?.let {
                    it.iconImage.isSelected = true
                    it.titleText.alpha = .87F
                }
                binding.iconImage.isSelected = false
                binding.titleText.alpha = .3F
                // A released MediaPlayer cannot be reused, so a new one is created after the
                // release.
                mediaPlayer.release()
                mediaPlayer = MediaPlayer()
                mediaPlayer.apply {
                    setDataSource(data?.audioUrl)
                    setVolume(1F, 1F)
                    // When playback ends, this row goes back to the idle look.
                    setOnCompletionListener {
                        binding.iconImage.isSelected = true
                        binding.titleText.alpha = .87F
                    }
                    // prepareAsync returns at once, and playback starts only in this prepared
                    // callback.
                    setOnPreparedListener { it?.start() }
                    // Returning true means the completion listener is not called, so after an
                    // error the row keeps the playing look until another playback tap restores it.
                    setOnErrorListener { player, _, _ ->
                        player.reset()
                        player.release()
                        true
                    }
                    prepareAsync()
                }
                // Stored so that the next playback tap, on any row, can restore this one.
                this@ItemConversationAdapter.binding = binding
            }
        }
    }


}
