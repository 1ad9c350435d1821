/*
 * Lists cancellation reasons, keeps the tapped one highlighted as selected, and reports each tap
 * through action. The adapter-level binding field remembers the last tapped row so the next tap
 * can restore that row's unselected look.
 */
package net.peltevia.peltevia.adpater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemCancelSubscriptionBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.CancelSubscriptionReasonResponse
import net.peltevia.peltevia.util.getColorInt

class CancelSubscriptionAdapter(
    private var data: ArrayList<CancelSubscriptionReasonResponse>,
    val action: (CancelSubscriptionReasonResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the first tap, so on that tap the safe calls in the click handler skip the reset.
     */
    private var binding: ItemCancelSubscriptionBinding? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binder = ItemCancelSubscriptionBinding.inflate(
            inflater,
            parent, false
        )
        return ViewHolder(binder)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is ViewHolder -> {
                holder.bind(data[position])
            }
        }
    }

    inner class ViewHolder(val binding: ItemCancelSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CancelSubscriptionReasonResponse) {
            binding.cbReasonTitle.text = data.reason
            // Order matters: the tapped row is highlighted and reported before the stored row is
            // reset. As a result, tapping the already selected row resets it to w0 and colour d0,
            // while action still receives its data.
            binding.root.setOnSingleClickListener {
                binding.layoutReason.setBackgroundResource(R.drawable.B0)
                binding.cbReasonTitle.setTextColor(it.context.getColorInt(R.color.i))
                action.invoke(data)
                // Reset the previously selected item
                this@CancelSubscriptionAdapter.binding?.layoutReason?.setBackgroundResource(R.drawable.w0)
                this@CancelSubscriptionAdapter.binding?.cbReasonTitle?.setTextColor(it.context.getColorInt(R.color.d0))
                this@CancelSubscriptionAdapter.binding = this@ViewHolder.binding
            }
        }
    }
}
