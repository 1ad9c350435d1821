package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The signed-in user's follow of a profile: friendId names it to end it. */
data class FollowData(
    @Expose @SerializedName("friend_id") var friendId: Long? = null,
)
