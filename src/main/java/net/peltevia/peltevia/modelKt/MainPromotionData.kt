/*
 * Holds promotion details parsed by Gson, each property mapped to the JSON key given in its
 * @SerializedName.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * price and price_v are Float, while discount_rate and hour are Int; every field stays null when
 * its key is absent from the JSON.
 */
data class MainPromotionData(
        @SerializedName("discount_rate")
        @Expose
        var discount_rate: Int? = null,

        @SerializedName("duedate")
        @Expose
        var duedate: String? = null,

        @SerializedName("price")
        @Expose
        var price: Float? = null,

        @SerializedName("price_v")
        @Expose
        var price_v: Float? = null,

        @SerializedName("hour")
        @Expose
        var hour: Int? = null,

        @SerializedName("title")
        @Expose
        var title: String? = null

)
