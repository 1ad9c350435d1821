package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of a friend search: nextId is sent back for the next page while hasMore. */
data class AddFriendResponse(
    @Expose @SerializedName("next_id") var nextId: Long? = null,
    @Expose @SerializedName("has_more") var hasMore: Boolean? = null,
    @Expose @SerializedName("friends") var friends: ArrayList<AddFriend>? = null,
    @Expose @SerializedName("total") var total: Long? = null,
)
