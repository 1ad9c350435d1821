package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The new password (twice) for the email whose reset code was checked. */
data class ForgotPasswordRequest(
    @Expose @field:SerializedName("email") val email: String?,
    @Expose @field:SerializedName("password") val password: String?,
    @Expose @field:SerializedName("password_confirm") val passwordConfirm: String?,
)
