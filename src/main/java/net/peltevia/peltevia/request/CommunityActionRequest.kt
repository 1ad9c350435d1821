package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An action of the more-sheet on a post, or on one of its comments (commentId set). */
data class CommunityActionRequest(
    @Expose @SerializedName("community_id") val communityId: Long?,
    @Expose @SerializedName("comment_id") val commentId: Long?,
)
