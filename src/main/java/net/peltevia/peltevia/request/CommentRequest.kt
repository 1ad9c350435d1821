package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A page of a post's comments after the comment lastId, or (with parentId) of that comment's
 * replies before the reply lastId.
 */
data class CommentRequest(
    @Expose @SerializedName("community_id") val communityId: Long?,
    @Expose @SerializedName("number") val number: Int,
    @Expose @SerializedName("last_id") val lastId: Long?,
    @Expose @SerializedName("parent_id") val parentId: Long?,
)
