/*
 * Gson model for the "today_complete" flag, which stays false when the key is missing.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TodayComplete(
    @Expose
    @SerializedName("today_complete")
    private var todayComplete: Boolean = false
)
