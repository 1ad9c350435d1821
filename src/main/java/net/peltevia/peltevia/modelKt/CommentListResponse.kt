package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of comments, or of one comment's replies, oldest first. */
data class CommentListResponse(
    @Expose @SerializedName("data") var data: ArrayList<Comment>? = null,
)
