package net.peltevia.peltevia.adpater

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import net.peltevia.peltevia.R
import net.peltevia.peltevia.databinding.NewItemSubscriptionBinding
import net.peltevia.peltevia.interfaced.setOnSingleClickListener
import net.peltevia.peltevia.modelKt.SubscriptionItem
import net.peltevia.peltevia.util.formatPrice
import net.peltevia.peltevia.util.valueOrDefault
import net.peltevia.peltevia.viewModel.ItemPremiumViewModel

/**
 * 구독 상품 리스트의 카드 어댑터.
 *
 * [SubscriptionItem] 리스트를 받아 카드 한 개 = 한 상품으로 렌더링한다. 사용자는 한 번에 한 상품만 선택할 수 있다.
 * 카드를 누르면 [onPurchaseClick] 콜백이 호출된다.
 *
 * - 할인 금액이 있는 경우: 할인율 라벨과 취소선이 그어진 가격을 함께 표시한다.
 */
class NewSubscriptionPurchaseAdapter(private val purchases: ArrayList<SubscriptionItem>, val onPurchaseClick: (SubscriptionItem) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Points to the card currently drawn as selected, so the next click can clear it.
     */
    private var selectedBinding: NewItemSubscriptionBinding? = null
    /**
     * -1 means no product is selected.
     */
    var selectedPosition = -1
    override fun getItemCount(): Int {
        return purchases.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ViewHolder(
        NewItemSubscriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(purchases[position], position)
        }
    }

    inner class ViewHolder(val binding: NewItemSubscriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubscriptionItem, position: Int) {
            /**
             * 가격 단계 목록에서 조건(e() == 1)에 맞는 첫 번째 단계를 바인딩에 설정한다.
             */
            val fullPaymentPhase = data.offerDetails
                ?.pricingPhases
                ?.pricingPhaseList
                .orEmpty()
                .firstOrNull { it.e() == 1 }

            // When no phase matches, setPricingPhase is skipped. The binding then keeps its
            // earlier pricingPhase, which formatPrice reads below.
            if (fullPaymentPhase != null) binding.setPricingPhase(fullPaymentPhase)

            binding.setItemResponse(data.response)

            val context = binding.root.context

            binding.setViewModel(ItemPremiumViewModel(context, position))

            /**
             * 선택 상태는 두 개의 뷰에 동일하게 적용한다.
             * - 선택된 위치의 카드를 처음 바인딩할 때 selectedBinding으로 잡아, 이후 다른 카드를 클릭했을 때 이전 카드의 selected 상태를 끌 수 있도록 한다.
             */
            binding.itemLayout.isSelected = position == selectedPosition
            binding.checkIcon.isSelected = position == selectedPosition

            // Tracks whichever binding currently shows the selected position, and drops a
            // binding that has been rebound to a different position.
            if (selectedPosition == position) selectedBinding = binding else if (selectedBinding === binding) selectedBinding = null

            // A null discountValue counts as 0, so no discount is shown.
            binding.promotionTitle.isVisible = (data.response?.discountValue ?: 0L) > 0L
            binding.discount.isVisible = (data.response?.discountValue ?: 0L) > 0L

            if ((data.response?.discountValue ?: 0L) > 0L) {
                // toInt() drops the fraction, so 33.7 is shown as "33%".
                binding.promotionTitle.text = binding.root.context.getString(R.string.discount_percent_format).format("${data.response?.discountPercent?.toInt()}%")

                binding.discount.text = formatPrice(binding.pricingPhase?.d(), valueOrDefault(data.response?.discountValue, 0).toFloat())
                // Strike-through is added on top of the existing paint flags.
                binding.discount.paintFlags = binding.discount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            binding.root.setOnSingleClickListener {
                // Tapping the already selected card does nothing and does not fire
                // onPurchaseClick.
                if (binding.itemLayout.isSelected) return@setOnSingleClickListener

                binding.itemLayout.isSelected = true
                binding.checkIcon.isSelected = true

                // The new card is marked first, then the previous card is cleared. The return
                // above makes sure these are different bindings.
                selectedPosition = position

                selectedBinding?.itemLayout?.isSelected = false
                selectedBinding?.checkIcon?.isSelected = false

                selectedBinding = binding

                // The callback fires only after the selection state has been updated.
                onPurchaseClick(data)
            }
        }
    }
}
