/*
 * Pairs a Play Billing SkuDetails with a PaymentListData entry; both are private and nullable, and
 * Gson reads them under the keys sku and payment.
 */
package net.peltevia.peltevia.modelKt

import com.android.billingclient.api.SkuDetails
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PurchaseData(
    @Expose @SerializedName("sku") private val sku: SkuDetails?,
    @Expose @SerializedName("payment") private val payment: PaymentListData?
)
