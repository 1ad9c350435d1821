package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A password change: the current password (checked by the backend) and the new one. */
data class ChangePasswordRequest(
    @Expose @field:SerializedName("current_password") val currentPassword: String?,
    @Expose @field:SerializedName("new_password") val newPassword: String?,
)
