/*
 * Shows subscription products as a single-choice list, picking one of two row styles from the app
 * language when each row is created. Both row styles bind a SubscriptionItem the same way. They
 * show the first endlessly recurring pricing phase, and they show a discount title and a
 * struck-through price only when the response price is positive. The adapter's selectedPosition
 * and selectedBinding are shared by every row, so a click can unhighlight the previous row
 * directly instead of asking the list to rebind it. The action callback runs only when the tapped
 * row was not already selected.
 */
package net.peltevia.peltevia.adpater

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.ItemSubscriptionBinding
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.SubscriptionItem
import net.peltevia.peltevia.util.LocaleHelper
import net.peltevia.peltevia.util.formatDiscountedPrice
import net.peltevia.peltevia.util.valueOrDefault
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel

class SubscriptionPurchaseAdapter(private val purchaseList:ArrayList<SubscriptionItem>,
                                   val action: (SubscriptionItem, Int)->Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * -1 means nothing is selected; bind compares every position with this value, so no row is
     * drawn as selected until the first click.
     */
    var selectedPosition = -1
    var listSize = purchaseList.size
    /**
     * Lets a click clear the old highlight in place; it is null when the highlighted row's view
     * has since been rebound to another position.
     */
    private var selectedBinding: ItemSubscriptionBinding? = null

    override fun getItemCount(): Int {
        return purchaseList.size
    }

    /**
     * A holder is either ViewHolder or KVTViewHolder, so exactly one of the two bind calls runs
     * for each position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       if (holder is ViewHolder){
           holder.bind(purchaseList[position], position)
       }
        if (holder is KVTViewHolder){
            holder.bind(purchaseList[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
       // viewType is ignored and the language is read each time a holder is created, so a language
       // change affects only holders created afterwards.
       val language = LocaleHelper(binding.root.context).language
       // The Japanese locale gets its own holder behaviour
       return if (language == Language.JA){
            KVTViewHolder(binding)
       } else {
            ViewHolder(binding)
        }
    }
    inner class ViewHolder(val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubscriptionItem, position: Int) {
            val offer = data.subscriptionOfferDetails
            val phase =
                offer?.pricingPhases?.pricingPhaseList ?: arrayListOf()

            // Only the first phase that recurs without end is bound, which is the regular price
            // after any trial or introductory phases; the loop stops at the first match.
            for (period in phase) {
                if (period.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                    binding.phase = period
                    break
                }
            }

            binding.response = data.response
            binding.viewModel = ItemPremiumViewModel(binding.root.context,position)
            // selectIcon is reached through safe calls, so a row without it still shows selection
            // through selectLayout.
            binding.selectIcon?.isSelected = selectedPosition == position
            binding.selectLayout.isSelected = selectedPosition == position
            // Tracks whichever binding currently shows the selected position, and drops a
            // binding that has been rebound to a different position.
            if (selectedPosition == position) selectedBinding = binding else if (selectedBinding === binding) selectedBinding = null

            // A missing response or price counts as 0, which hides both promotion views; only a
            // positive price shows them and fills in their text.
            val price = data.response?.price ?: 0L
            binding.promotionTitle.visibility = if (price > 0) VISIBLE else GONE
            binding.discount.visibility = if (price > 0) VISIBLE else GONE
            if (price > 0) {
                // The discount percent is turned into a whole number with toInt, then suffixed
                // with % and inserted into the format string.
                binding.promotionTitle.text = String.format(binding.root.context.getString(R.string.discount_percent_format), "${data.response?.discountPercent?.toInt()}%")
                // The phase's formatted price and the response price as a Float are both passed to
                // formatDiscountedPrice; OR-ing the strike-through flag keeps the view's other
                // paint flags.
                binding.discount.text = formatDiscountedPrice(binding.phase?.formattedPrice, data.response?.price.valueOrDefault(0).toFloat())
                binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            setOnSingleClickListener(binding.root){
                // Tapping the row that is already selected returns early, so action is not invoked
                // again for the same choice.
                if (binding.selectIcon?.isSelected == true) return@setOnSingleClickListener
                binding.selectIcon?.isSelected = true
                binding.selectLayout.isSelected = true
                // position is the value captured when this row was bound.
                selectedPosition = position
                // If the previously selected row was recycled, selectedBinding is null here and
                // nothing is cleared; that row's later bind reads selectedPosition instead.
                selectedBinding?.selectIcon?.isSelected = false
                selectedBinding?.selectLayout?.isSelected = false
                selectedBinding = binding
                action.invoke(data,position)
            }
        }
    }

    /**
     * Used for the Japanese locale; it follows the same flow but shows selection only on
     * selectLayout and sets the title from the response status.
     */
    inner class KVTViewHolder(val binding: ItemSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(data: SubscriptionItem, position: Int) {
                val offer = data.subscriptionOfferDetails
                val phase =
                    offer?.pricingPhases?.pricingPhaseList ?: arrayListOf()

                for (period in phase) {
                    if (period.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING) {
                        binding.phase = period
                        break
                    }
                }

                binding.response = data.response
                binding.viewModel = ItemPremiumViewModel(binding.root.context,position)
                binding.selectLayout.isSelected = selectedPosition == position
                if (selectedPosition == position) selectedBinding = binding else if (selectedBinding === binding) selectedBinding = null

                // A status of 1 shows the "on" string; any other value, including a null response,
                // shows the "off" string.
                if (data.response?.status == 1){
                    binding.subscriptionTitle.text = binding.root.context.getString(R.string.subscription_status_on)
                } else {
                    binding.subscriptionTitle.text = binding.root.context.getString(R.string.subscription_status_off)
                }
                val price = data.response?.price ?: 0L
                binding.promotionTitle.visibility = if (price > 0) VISIBLE else GONE
                binding.discount.visibility = if (price > 0) VISIBLE else GONE
                if (price > 0) {
                    binding.promotionTitle.text = String.format(binding.root.context.getString(R.string.discount_percent_format), "${data.response?.discountPercent?.toInt()}%")
                    binding.discount.text = formatDiscountedPrice(binding.phase?.formattedPrice, data.response?.price.valueOrDefault(0).toFloat())
                    binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                setOnSingleClickListener(binding.root){
                    // The guard reads selectLayout because this holder never sets selectIcon.
                    if (binding.selectLayout.isSelected) return@setOnSingleClickListener
                    binding.selectLayout.isSelected = true
                    selectedPosition = position
                    selectedBinding?.selectLayout?.isSelected = false
                    selectedBinding = binding
                    action.invoke(data,position)
                }
            }

    }
}
