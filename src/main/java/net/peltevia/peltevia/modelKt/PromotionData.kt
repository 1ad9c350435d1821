/*
 * Holds a discount rate and a due date string, both private and nullable, as read by Gson.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PromotionData(
    @Expose @SerializedName("discount_rate") private val discount_rate: Int?,
    @Expose @SerializedName("duedate") private val duedate: String?
)
