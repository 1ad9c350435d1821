/*
 * Holds payment popup content read from JSON by Gson: up to four image URLs, end and current time
 * strings, and a list of store item codes, all nullable.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentPopupData(
    @Expose @SerializedName("imgUrl") val imgUrl: String?,
    @Expose @SerializedName("imgUrl2") val imgUrl2: String?,
    @Expose @SerializedName("imgUrl3") val imgUrl3: String?,
    @Expose @SerializedName("imgUrl4") private val imgUrl4: String?,
    @Expose @SerializedName("endAt") val endAt: String?,
    @Expose @SerializedName("now") val now: String?,
    @Expose @SerializedName("storeItemCd") val storeItemCd: ArrayList<String>?
)
