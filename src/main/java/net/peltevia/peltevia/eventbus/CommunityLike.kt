/*
 * Three nullable values that Gson fills from the JSON keys likeCount, seq and isMy; any field
 * whose key is absent stays null, and @Expose only counts when Gson filters on it.
 */
package net.peltevia.peltevia.eventbus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityLike(
    @SerializedName("likeCount") @Expose val likeCount: Int?,
    @SerializedName("seq") @Expose val seq: Long?,
    @SerializedName("isMy") @Expose val isMy: Boolean?
)
