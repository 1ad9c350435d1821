package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Likes (like = true) or unlikes a post. */
data class CommunityLikeRequest(
    @Expose @SerializedName("community_id") val communityId: Long?,
    @Expose @SerializedName("like") val like: Boolean,
)
