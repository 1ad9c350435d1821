/*
 * Gson model read as PaymentDataSub.paym, holding an optional banner promotion and an optional
 * review block, each left null when absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentInfoData (
    @field:Expose
    @field:SerializedName("banner_promotion")
    var banner_promotion: PaymentPromotionData?=null,
    @field:Expose
    @field:SerializedName("review")
    var review: PaymentReview?=null
)
