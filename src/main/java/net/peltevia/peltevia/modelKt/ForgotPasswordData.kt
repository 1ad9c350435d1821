/*
 * Holds the email a password reset step was for, null when absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordData(
    @Expose @field:SerializedName("email") val email: String? = null,
)
