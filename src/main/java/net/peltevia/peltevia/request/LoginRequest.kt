package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-in by deep-link code (crossKey, referralCode), by email and password, or by a social
 * account (snsId, snsType). Gson leaves the null fields out.
 */
data class LoginRequest(
    @Expose @field:SerializedName("cross_key") val crossKey: String? = null,
    @Expose @field:SerializedName("installed") val installed: Long? = null,
    @Expose @field:SerializedName("referral_code") val referralCode: String? = null,
    @Expose @field:SerializedName("device_id") val deviceId: String? = null,
    @Expose @field:SerializedName("email") val email: String? = null,
    @Expose @field:SerializedName("password") val password: String? = null,
    @Expose @field:SerializedName("language") val language: String? = null,
    @Expose @field:SerializedName("device_token") val deviceToken: String? = null,
    @Expose @field:SerializedName("locale") val locale: String? = null,
    @Expose @field:SerializedName("user_id") val userId: String? = null,
    @Expose @field:SerializedName("sns_id") val snsId: String? = null,
    @Expose @field:SerializedName("sns_type") val snsType: String? = null,
)
