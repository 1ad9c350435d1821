package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Follows the user userSeq. */
data class FriendRequest(
    @Expose @SerializedName("user_seq") val userSeq: String?,
)
