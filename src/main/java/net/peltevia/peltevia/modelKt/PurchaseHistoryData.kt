/*
 * Holds one purchase record parsed from JSON, with a numeric price and period and string fields
 * for the period kind and purchase status.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PurchaseHistoryData(
    @SerializedName("price")
    @Expose
    var price: Float? = null,
    @SerializedName("period")
    @Expose
    var period: Int? = null,
    @SerializedName("period_div")
    @Expose
    var period_div: String? = null,
    @SerializedName("purchased")
    @Expose
    var purchased: String? = null,
    @SerializedName("purchasedt")
    @Expose
    var purchasedt: String? = null,
    @SerializedName("status")
    @Expose
    var status: String? = null
)
