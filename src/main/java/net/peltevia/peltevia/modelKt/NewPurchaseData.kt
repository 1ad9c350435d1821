/*
 * Pairs a Play Billing ProductDetails with a server PaymentListData row; neither property has a
 * default, so both must be passed, though either may be null.
 */
package net.peltevia.peltevia.modelKt

import com.android.billingclient.api.ProductDetails
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewPurchaseData (
    @field:Expose
    @field:SerializedName("sku")
    val sku: ProductDetails?,

    @field:Expose
    @field:SerializedName("payment")
    val payment: PaymentListData?
)
