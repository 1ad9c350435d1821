package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Likes (like = true) or unlikes a comment of a post. */
data class CommentLikeRequest(
    @Expose @SerializedName("community_id") val communityId: Long?,
    @Expose @SerializedName("comment_id") val commentId: Long?,
    @Expose @SerializedName("like") val like: Boolean,
)
