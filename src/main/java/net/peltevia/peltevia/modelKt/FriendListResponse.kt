package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of followers or followings: cursor is sent back for the next page until isEnd. */
data class FriendListResponse(
    @Expose @SerializedName("cursor") var cursor: Long? = null,
    @Expose @SerializedName("is_end") var isEnd: Boolean? = null,
    @Expose @SerializedName("list") var list: ArrayList<AddFriend>? = null,
)
