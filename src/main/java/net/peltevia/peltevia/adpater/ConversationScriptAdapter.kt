/*
 * Shows a conversation script with one row per UserSubscriptData, using the user layout or the
 * actor layout depending on the row's type. Three settings are shared by every row: speed, local
 * and romanization. Changing any of them rebinds the whole range, so all rows redraw with the new
 * values. setDisplayOptions sets the two text toggles. A tap on any row's speed label moves speed
 * to the next step, reports it through action and refreshes all rows. A tap outside a row's
 * content calls empty.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import net.peltevia.peltevia.databinding.ItemScriptActorBinding
import net.peltevia.peltevia.databinding.ItemScriptUserBinding
import net.peltevia.peltevia.enums.ContentSubscriptType
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.UserSubscriptData
import net.peltevia.peltevia.util.ifOrElse
import net.peltevia.peltevia.util.setTextOrHide

class ConversationScriptAdapter(private val data: ArrayList<UserSubscriptData>, val action: (Float?) -> Unit, val empty: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * currentData starts as the same list object as data, and every count, view type and bind
     * reads currentData.
     */
    private var currentData = data
    /**
     * One speed value serves all rows; the click handlers below only ever set it to 1, 0.75 or
     * 0.5.
     */
    private var speed: Float? = 1f
    private var local = true
    private var romanization = true

    /**
     * This runs after setTextOrHide and decides the final visibility: the view shows only when
     * isShow is true and script is not null or empty, so isShow true with script "" gives GONE.
     */
    private fun applyVisibility(view: View, script: String?, isShow: Boolean) {
        if (isShow) {
            view.visibility = if (!script.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            view.visibility = View.GONE
        }
    }

    override fun getItemCount() = currentData.size

    /**
     * onCreateViewHolder builds ViewHolderUser for view type 0 and ViewHolderActor for any other
     * value.
     */
    override fun getItemViewType(position: Int)  = ifOrElse(currentData[position].type == ContentSubscriptType.USER.toString(), 0, 1)

    fun setDisplayOptions(local: Boolean, romanization: Boolean) {
        this.local = local
        this.romanization = romanization
        // Rebinding every row makes applyVisibility read the new flags.
        notifyItemRangeChanged(0, currentData.size)
    }
    fun refresh() { notifyItemRangeChanged(0, currentData.size) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderUser) {
            holder.bind(currentData[position], position)
        }
        if (holder is ViewHolderActor) {
            holder.bind(currentData[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = ItemScriptUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderUser(binding)
        } else {
            val binding = ItemScriptActorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderActor(binding)
        }

    }

    inner class ViewHolderUser(val binding: ItemScriptUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UserSubscriptData?, position: Int) {
            // With null data, only the click listeners are set and the text views keep what they
            // last showed.
            if (data != null) {
                binding.content.bottomView.isVisible = true
                binding.content.study.setTextOrHide(data.text)
                binding.content.local.setTextOrHide(data.localText)
                binding.content.romanization.setTextOrHide(data.romanization)

                applyVisibility(binding.content.local, data.localText, local)
                applyVisibility(binding.content.romanization, data.romanization, romanization)
                // The counter is 1-based, so position 2 in a list of 5 reads "3 / 5"; Locale.US
                // keeps the digits ASCII.
                binding.content.counter.text = String.format(Locale.US, "%d / %d", position + 1, currentData.size)
                // Any speed other than 1 prints its float form, giving "0.75 x" or "0.5 x".
                binding.content.speed.text = if (speed == 1f) "1 x" else "$speed x"

                binding.content.speed.setOnSingleClickListener {
                    // Cycles playback speed 1x -> 0.75x -> 0.5x -> 1x
                    speed = if (speed == 1f) 0.75f else if (speed == 0.75f) 0.5f else 1f
                    // Any value other than 1 or 0.75, null included, wraps back to 1; action gets
                    // the new speed before refresh rebinds every row so all labels match.
                    action.invoke(speed)
                    refresh()
                }

                // The speed label is hidden for rows that have no audio.
                if (data.audioUrl.isNullOrEmpty()) {
                    binding.content.speed.isVisible = false
                } else {
                    binding.content.speed.isVisible = true
                }

            }
            binding.root.setOnSingleClickListener {
                empty()
            }
            // The no-op listener makes the content clickable, so taps on it stay on the content
            // and only taps outside it reach the root and call empty.
            binding.content.root.setOnSingleClickListener { }
        }
    }

    /**
     * Binds the same way as ViewHolderUser, except that it never changes the speed label's
     * visibility.
     */
    inner class ViewHolderActor(val binding: ItemScriptActorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: UserSubscriptData?, position: Int) {
            if (data != null) {
                binding.content.bottomView.isVisible = true
                binding.content.study.setTextOrHide(data.text)
                binding.content.local.setTextOrHide(data.localText)
                binding.content.romanization.setTextOrHide(data.romanization)

                applyVisibility(binding.content.local, data.localText, local)
                applyVisibility(binding.content.romanization, data.romanization, romanization)
                binding.content.counter.text = String.format(Locale.US, "%d / %d", position + 1, currentData.size)
                binding.content.speed.text = if (speed == 1f) "1 x" else "$speed x"

                binding.content.speed.setOnSingleClickListener {
                    // Cycles playback speed 1x -> 0.75x -> 0.5x -> 1x
                    speed = if (speed == 1f) 0.75f else if (speed == 0.75f) 0.5f else 1f
                    action.invoke(speed)
                    refresh()
                }

            }
            binding.root.setOnSingleClickListener {
                empty()
            }
            // Taps on the content go to this no-op listener instead of reaching the root's call to
            // empty.
            binding.content.root.setOnSingleClickListener { }
        }
    }

}
