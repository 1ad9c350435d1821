package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The signed-in user (or a profile) as the backend describes it. */
data class MeData(
    @Expose @field:SerializedName("user_seq") var userSeq: Long? = null,
    @Expose @field:SerializedName("name") var name: String? = null,
    @Expose @field:SerializedName("email") var email: String? = null,
    @Expose @field:SerializedName("language") var language: String? = null,
    // region account
    // endregion
    // region main
    @Expose @field:SerializedName("is_new_user") var isNewUser: Boolean? = null,
    // endregion
    // region lesson
    // endregion
    // region conversation
    // endregion
    // region vocab
    // endregion
    // region settings
    @Expose @field:SerializedName("referrer_id") var referrerId: String? = null,
    // endregion
    // region premium
    @Expose @field:SerializedName("has_free_trial_item") var isHasFreeTrialItemYn: Boolean? = null,
    @Expose @field:SerializedName("subscription_entry_plan") var subscriptionEntryPlan: String? = null,
    @Expose @field:SerializedName("end_date") var endDate: String? = null,
    @Expose @field:SerializedName("remaining_days") var remainingDays: Int? = null,
    // endregion
    // region community
    @Expose @field:SerializedName("nickname") var nickname: String? = null,
    @Expose @field:SerializedName("profile_image_url") var profileImageUrl: String? = null,
    @Expose @field:SerializedName("follow_status") var followStatus: String? = null,
    @Expose @field:SerializedName("follow_data") var followData: FollowData? = null,
    @Expose @field:SerializedName("follower_count") var followerCount: Long? = null,
    @Expose @field:SerializedName("following_count") var followingCount: Long? = null,
    // endregion
)
