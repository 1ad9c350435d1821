package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The reset code the user received at this email, to be checked. */
data class ForgotPasswordCodeRequest(
    @Expose @field:SerializedName("email") val email: String?,
    @Expose @field:SerializedName("code") val code: String?,
)
