package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user in a friend list or search: followStatus is FOLLOW when the signed-in user follows them.
 * teuitor marks the app's tutors; streak and achievement are their day streak and badge count.
 */
data class AddFriend(
    @Expose @SerializedName("user_seq") var userSeq: String? = null,
    @Expose @SerializedName("nickname") var nickname: String? = null,
    @Expose @SerializedName("profile_image") var profileImage: String? = null,
    @Expose @SerializedName("teuitor") var teuitor: Boolean? = null,
    @Expose @SerializedName("streak") var streak: Int? = null,
    @Expose @SerializedName("achievement") var achievement: Int? = null,
    @Expose @SerializedName("follow_status") var followStatus: String? = null,
)
