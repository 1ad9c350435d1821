/*
 * Gson body carrying a score for the adventure cyaId under the load history videoLoadHistoryId.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

data class ChooseAdventureCompleteRequest(
    @SerializedName("cya_id") val cyaId: Long?,
    @SerializedName("video_load_history_id") val videoLoadHistoryId: Long?,
    @SerializedName("score") val score: Int,
)
