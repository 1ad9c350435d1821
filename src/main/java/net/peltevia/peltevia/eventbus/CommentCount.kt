/*
 * Three nullable values that Gson reads from the JSON keys commentCount, seq and isMy; a missing
 * key leaves its field null, and @Expose matters only when Gson is set to filter on it.
 */
package net.peltevia.peltevia.eventbus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommentCount(
    @SerializedName("commentCount") @Expose val commentCount: Int?,
    @SerializedName("seq") @Expose val seq: Long?,
    @SerializedName("isMy") @Expose val isMy: Boolean?
)
