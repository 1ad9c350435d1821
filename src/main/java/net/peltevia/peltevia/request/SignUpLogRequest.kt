package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new account: by email and password (the sign-up form) or by a social account (snsId,
 * snsType). Gson leaves the null fields out.
 */
data class SignUpLogRequest(
    @Expose @field:SerializedName("email") val email: String? = null,
    @Expose @field:SerializedName("password") val password: String? = null,
    @Expose @field:SerializedName("sns_id") val snsId: String? = null,
    @Expose @field:SerializedName("sns_type") val snsType: String? = null,
    @Expose @field:SerializedName("time_zone") val timeZone: String? = null,
    @Expose @field:SerializedName("language") val language: String? = null,
    @Expose @field:SerializedName("app_version") val appVersion: String? = null,
    @Expose @field:SerializedName("marketing_agree") val marketingAgree: Int? = null,
    @Expose @field:SerializedName("locale") val locale: String? = null,
    @Expose @field:SerializedName("device_id") val deviceId: String? = null,
    @Expose @field:SerializedName("referral_code") val referralCode: String? = null,
    @Expose @field:SerializedName("device_token") val fcmToken: String? = null,
)
