package net.peltevia.peltevia.adpater

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemMultiScriptBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.CYASubtitle
import net.peltevia.peltevia.util.getColorCompat
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.setTextOrHide

/**
 * 자막(Subtitle) 카드 리스트 어댑터.
 *
 * - 카드의 오디오 버튼을 누르면 그 카드가 선택되고, 나머지 카드는 alpha를 낮춘다.
 * - 한 번에 한 카드만 선택할 수 있으며, clearSelection 호출 시 원래대로 되돌린다.
 */
class MultiSelectUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var subtitles = arrayListOf<CYASubtitle>()
    /**
     * -1 means no card is selected. clearSelection resets it to this value.
     */
    private var selectedPosition = -1
    var selectedBinding: ItemMultiScriptBinding? = null
        private set
    /**
     * While true, further audio clicks are ignored. Only clearSelection sets it back to false.
     */
    private var pendingSelection = false
    private var showLocal = true
    private var showRomanization = true
    private var highlightIndex: Int? = null
    /**
     * Holds every binding this adapter has inflated, in creation order. dimExcept and
     * clearSelection go through this list, not only the rows being rebound.
     */
    private val bindings = arrayListOf<ItemMultiScriptBinding>()

    override fun getItemCount(): Int = subtitles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMultiScriptBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        bindings.add(binding)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(subtitles[position], position)
        }
    }

    /**
     * 자막 리스트를 통째로 교체하고 강조 인덱스를 초기화한다.
     * - 리스트를 교체한 뒤 notifyDataSetChanged() 를 호출한다.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSubtitles(studySubtitles: ArrayList<CYASubtitle>?) {
        // Every replacement calls notifyDataSetChanged, so this call rebinds the visible rows.
        highlightIndex = null

        subtitles.clear()
        // A null list is treated as empty.
        subtitles.addAll(studySubtitles ?: arrayListOf())

        notifyDataSetChanged()
    }

    /**
     * 현지어/로마자 표기의 표시 여부를 설정한다.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDisplayOptions(local: Boolean, romanization: Boolean) {
        showLocal = local
        showRomanization = romanization

        if (subtitles.size > 0) notifyDataSetChanged()
    }

    /**
     * 강조할 카드의 인덱스를 설정한다. null 이면 모든 카드를 그대로 보여준다.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHighlightIndex(index: Int?) {
        highlightIndex = index

        if (subtitles.size > 0) notifyDataSetChanged()
    }

    /**
     * 선택 상태를 해제하고 모든 카드를 원래대로 되돌린다.
     */
    fun clearSelection() {
        // When nothing is selected, this returns early and card alpha is left unchanged.
        if (!pendingSelection || selectedPosition == -1) return

        // These local copies keep the old position and binding. The fields are reset below, and the
        // loop still needs to find the previously selected card.
        val selectedPosition = selectedPosition
        val selected = selectedBinding

        selectedBinding = null

        pendingSelection = false

        this.selectedPosition = -1

        bindings.forEachIndexed { index, binding ->
            if (binding === selected) {
                // The field is now -1 and the copy is at least 0, so this always sets isSelected
                // to false.
                binding.audio.isSelected = selectedPosition == this.selectedPosition

                binding.audio.setImageResource(R.drawable.ic_audio)
            }

            // Every card returns to full alpha, including cards dimmed by the highlight.
            binding.root.alpha = 1.0f
        }
    }

    inner class ViewHolder(val binding: ItemMultiScriptBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CYASubtitle, position: Int) {
            val context = binding.root.context

            binding.study.setTextOrHide(data.script)

            val text = data.local
            val conditions = data.passConditionsGroups

            if (text.isNullOrEmpty() && !conditions.isNullOrEmpty()) {
                /**
                 * 현지어 텍스트가 없으면 첫 번째 조건 그룹의 문구를 대신 보여준다.
                 */
                val hintText = conditions.first().keyword

                binding.local.setTextOrHide(if (showLocal) hintText else null)
            } else binding.local.setTextOrHide(if (showLocal) data.local else null)

            binding.romanization.setTextOrHide(if (showRomanization) data.romanization else null)

            // A recycled view can still be running an animation from its previous item.
            binding.audio.animation?.cancel()
            binding.audio.isSelected = position == selectedPosition
            binding.audio.setImageResource(R.drawable.ic_audio)

            val highlight = highlightIndex
            // No highlight means every card counts as highlighted. With highlightIndex = 2,
            // position 2 gets alpha 1.0 and the others get 0.2.
            val isHighlight = highlight == null || position == highlight

            binding.root.alpha = ifOrElse(isHighlight, 1.0f, 0.2f)

            if (highlight != null && position == highlight) {
                binding.study.setTextColor(context.getColorCompat(R.color.highlight_text))
                binding.romanization.setTextColor(context.getColorCompat(R.color.highlight_text))
                binding.card.strokeColor = context.getColorCompat(R.color.highlight_stroke)
                binding.card.strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.highlight_stroke_width)
            } else {
                binding.study.setTextColor(context.getColorCompat(R.color.study_text))
                binding.romanization.setTextColor(context.getColorCompat(R.color.romanization_text))
                // Width 0 hides the stroke, so its color is not reset here.
                binding.card.strokeWidth = 0
            }

            binding.audio.setOnSingleClickListener {
                // Only the first click after a clear takes effect.
                if (!pendingSelection) {
                    pendingSelection = true

                    selectedBinding = binding
                    selectedPosition = position

                    binding.audio.setImageResource(R.drawable.ic_audio_playing)

                    // The choice's audio is played; the flag passed is always true.
                    onItemClickListener?.invoke(data.audioUrl, true)

                    dimExcept(position)
                }
            }
        }
    }

    private fun dimExcept(position: Int) {
        // Cards are matched by the selected binding, not by creation order.
        bindings.forEach { binding -> if (binding !== selectedBinding) binding.root.alpha = 0.2f }
    }

    /**
     * 카드의 오디오 버튼을 눌러 선택했을 때 호출되는 콜백. (선택한 자막의 오디오 주소, true) 두 값을 전달한다.
     * null 인 경우 선택 상태만 갱신된다.
     */
    var onItemClickListener: ((String?, Boolean?) -> Unit)? = null
}
