package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A user named in a comment. */
data class SubmitCommentMention(
    @Expose @SerializedName("user_seq") val userSeq: Long?,
    @Expose @SerializedName("name") val name: String?,
)
