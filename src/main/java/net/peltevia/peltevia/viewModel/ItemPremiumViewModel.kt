package net.peltevia.peltevia.viewModel

import android.content.Context
import net.peltevia.peltevia.R
import net.peltevia.peltevia.util.calcOriginalPrice
import net.peltevia.peltevia.util.formatPrice

/**
 * The texts of one plan row on the payment page (ItemPremiumBinding): the plan's period, its
 * promotion, and its price from the store (in micros) in full, before the discount and per month.
 */
class ItemPremiumViewModel(private val context: Context, val position: Int) {
    /** "12 months", "1 month"; a period in years ("Y") or days ("D") names that unit. */
    fun updateSubscribeText1(periodDiv: String?, period: Int?): String = "$period " + when (periodDiv) {
        "Y" -> context.getString(R.string.m6)
        "D" -> context.getString(R.string.o0)
        else -> context.getString(if (period == 1) R.string.i2 else R.string.j2)
    }

    /** The promotion line: the second of the plan's promotion texts. */
    fun updateSubscribeText(promotionText: ArrayList<String>?): String? = promotionText?.getOrNull(1)

    /**
     * Store prices are in micros: 9990000 becomes 9.99. A null currency code is passed on as
     * empty.
     */
    fun updatePriceText(currencyCode: String?, priceMicros: Long): String =
        formatPrice(currencyCode ?: "", priceMicros / 1_000_000f)

    /** The price before the discount: 9.99 at 50% off gives 19.98. */
    fun updateDiscountPriceText(currencyCode: String?, priceMicros: Long, discountRate: Int?): String =
        formatPrice(currencyCode ?: "", calcOriginalPrice(priceMicros, discountRate ?: 0))

    /**
     * Null, zero or negative periods count as 1, so there is no division by zero. 119880000 micros
     * over 12 gives 9.99 per month.
     */
    fun updateMonthlyPriceText(currencyCode: String?, priceMicros: Long, period: Int?): String =
        formatPrice(currencyCode ?: "", priceMicros / 1_000_000f / (period?.takeIf { it > 0 } ?: 1)) +
            " / " + context.getString(R.string.i2)
}
