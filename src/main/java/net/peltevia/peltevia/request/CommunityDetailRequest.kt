package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A post, with its first number comments, in the language of locale. */
data class CommunityDetailRequest(
    @Expose @SerializedName("community_id") val communityId: Long?,
    @Expose @SerializedName("number") val number: Int,
    @Expose @SerializedName("locale") val locale: String,
)
