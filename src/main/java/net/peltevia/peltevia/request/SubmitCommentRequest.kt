package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A comment on a post, or a reply to the comment replyCommentId; mentions written "@{name}". */
data class SubmitCommentRequest(
    @Expose @SerializedName("community_id") val communityId: Long?,
    @Expose @SerializedName("reply_comment_id") val replyCommentId: Long?,
    @Expose @SerializedName("content") val content: String,
)
