package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Asks for a password reset code to be sent to this email. */
data class ForgotPasswordEmailRequest(
    @Expose @field:SerializedName("email") val email: String?,
)
