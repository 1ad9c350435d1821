package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The answer to a follow: the follow made. */
data class FollowResponse(
    @Expose @SerializedName("follow_data") var followData: FollowData? = null,
)
