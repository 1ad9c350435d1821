/*
 * Builds a vocabulary exercise list whose first row is always a word pager; the remaining rows are
 * exercises keyed by a one-letter type. Position 0 maps to the pager, and position n maps to
 * words[n-1], so every lookup subtracts one. A single MediaPlayer field is shared. startPlayback
 * stops and releases the previous player, then builds a new one and prepares it asynchronously;
 * onPrepared starts it. learningWords must be assigned before the pager row binds.
 */
package net.peltevia.peltevia.adpater

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.databinding.ViewAudioSpeakWordBinding
import net.peltevia.peltevia.databinding.ViewAudioWordBinding
import net.peltevia.peltevia.databinding.ViewDragDropBinding
import net.peltevia.peltevia.databinding.ViewSelectWordBinding
import net.peltevia.peltevia.databinding.ViewSpeakWordBinding
import net.peltevia.peltevia.databinding.ViewWordPagerBinding
import net.peltevia.peltevia.modelKt.ExerciseWordList
import net.peltevia.peltevia.modelKt.LearningWord
import net.peltevia.peltevia.util.UserShareds
import net.peltevia.peltevia.util.isValidUrl
import net.peltevia.peltevia.viewModel.ExerciseViewModel
import net.peltevia.peltevia.viewModel.SpeakWordViewModel

class VocabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the type codes returned by getItemViewType. Code 0 is reserved for the pager row
     * at position 0.
     */
    private val audioSpeakViewType = 1
    private val selectWordViewType = 2
    private val dragDropViewType = 3
    private val audioWordViewType = 4
    private val speakWordViewType = 5
    private val swipeViewType = 0

    /**
     * Read by getItemCount and getItemViewType; it starts empty, so only the swipe pager is laid
     * out until it holds exercises.
     */
    private var words: ArrayList<ExerciseWordList> = ArrayList()
    /**
     * Must be assigned before SwipeViewHolder.bind runs; otherwise the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var learningWords: ArrayList<LearningWord>
    /**
     * Starts null; the pager callback saves whatever value it holds at that moment.
     */
    private var wordId: Int? = null
    /**
     * Null until the first valid url plays; the pager row hands its current value to its view
     * model.
     */
    private var mediaPlayer: MediaPlayer? = null
    private fun startPlayback(url: String?) {
        // An invalid or null url leaves the current player untouched.
        if (url.isValidUrl()) {
            // On the first call the player is null, so the !! throws and the empty catch falls
            // through to building a new player.
            try {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.apply {
                        stop()
                    }
                }
                mediaPlayer!!.release()
            } catch (e: Exception) {
            }

            // prepareAsync returns before anything loads; playback begins only when onPrepared
            // fires.
            mediaPlayer = MediaPlayer().apply {
                setDataSource(url ?: "")
                setVolume(1f, 1f)
                setOnPreparedListener(::onPrepared)
                setOnErrorListener(::onError)
                prepareAsync()
            }

        }
    }

    private fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
    }

    /**
     * The failed player is reset and released. Returning true marks the error as handled, so
     * MediaPlayer does not go on to call a completion listener.
     */
    private fun onError(mediaPlayer: MediaPlayer, error: Int, code: Int): Boolean {
        mediaPlayer.reset()
        mediaPlayer.release()
        return true
    }

    override fun getItemCount(): Int {
        // The extra one is the pager row, so with no exercises the count is 1.
        return words.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if(position == 0){
            return swipeViewType
        }
        // For example, position 3 reads words[2]; type "A" gives 1. Unknown types return -1, which
        // onCreateViewHolder's else branch turns into a pager holder.
        return when (words[position-1].type) {
            "A" -> audioSpeakViewType
            "B" -> selectWordViewType
            "C" -> dragDropViewType
            "D" -> audioWordViewType
            "E" -> speakWordViewType
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The checks are separate ifs, but a holder is only one of these classes, so at most one
       // bind runs.
       if(holder is SwipeViewHolder){
            holder.bind()
        }
        if (holder is AudioSpeakViewHolder) {
            holder.bind(words[position - 1])
        }
        if (holder is SelectWordViewHolder) {
            holder.bind(words[position - 1])
        }
        if (holder is DragDropViewHolder) {
            holder.bind(words[position - 1])
        }
        if (holder is AudioWordViewHolder) {
            holder.bind(words[position - 1])
        }
        if (holder is SpeakWordViewHolder) {
            holder.bind(words[position - 1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code not matched here, -1 included, falls through to the pager layout.
        return if (viewType == audioSpeakViewType) {
            AudioSpeakViewHolder(
                ViewAudioSpeakWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == selectWordViewType) {
            SelectWordViewHolder(
                ViewSelectWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == dragDropViewType) {
            DragDropViewHolder(
                ViewDragDropBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == audioWordViewType) {
            AudioWordViewHolder(
                ViewAudioWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (viewType == speakWordViewType) {
            SpeakWordViewHolder(
                ViewSpeakWordBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SwipeViewHolder(
                ViewWordPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    inner class AudioSpeakViewHolder(private val binding: ViewAudioSpeakWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExerciseWordList) {
            // The first callback does nothing. The second replays the word's audio, but only when
            // its url is valid.
            binding.viewModel = SpeakWordViewModel({}, {
                if (data.audioUrl?.isValidUrl() == true) {
                    startPlayback(data.audioUrl)
                }
            })
            // postValue hands each value to the main thread, so the views update after this method
            // returns.
            binding.getViewModel()?.text?.postValue(data.word)
            binding.getViewModel()?.hint?.postValue(data.hint)
            binding.getViewModel()?.label?.postValue("[" + data.pronunciation + "]")
            binding.wordList = data
            // Binding the row also starts its audio right away, replacing whatever the shared
            // player was doing.
            startPlayback(data.audioUrl)
        }

    }

    inner class SelectWordViewHolder(private val binding: ViewSelectWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExerciseWordList) {

        }
    }


    inner class DragDropViewHolder(private val binding: ViewDragDropBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExerciseWordList) {

        }
    }


    inner class AudioWordViewHolder(private val binding: ViewAudioWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExerciseWordList) {

        }
    }


    inner class SpeakWordViewHolder(private val binding: ViewSpeakWordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ExerciseWordList) {

        }
    }

    inner class SwipeViewHolder(val binding: ViewWordPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // With an empty learningWords list, the pager row is left unbound.
            if (learningWords.size > 0) {
                val player = mediaPlayer
                // The view model receives the player reference as it stands at bind time; a later
                // startPlayback replaces the field, not this captured value.
                binding.viewModel = ExerciseViewModel(player) {
                    if (it) {
                        UserShareds.getShared(binding.root.context).setWordId(wordId)
                    }
                }
                // Both header texts come from the first learning word only.
                binding.firstText = learningWords[0].firstText
                binding.secondText = learningWords[0].secondText
                binding.getViewModel()?.setupPager(binding.pager, learningWords, true)
            }
        }
    }

}
