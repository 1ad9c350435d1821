package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A sign-in's answer: the session token and where the user goes next. */
class LoginResponse(
    @Expose @field:SerializedName("data") val data: LoginResult? = null
) : BaseResponse()

/**
 * token is the session token. paymentRequired and isNewUser pick the next screen. Each is null
 * when the backend omits it.
 */
data class LoginResult(
    @Expose @field:SerializedName("token") val token: String? = null,
    @Expose @field:SerializedName("payment_required") val paymentRequired: Boolean? = null,
    @Expose @field:SerializedName("is_new_user") val isNewUser: Boolean? = null,
)
