package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's notification choices as the backend keeps them: push notifications, night-time
 * pushes (not offered on the settings screen, sent as false) and marketing notifications.
 */
data class NotificationSetting(
    @Expose @field:SerializedName("push") val push: Boolean?,
    @Expose @field:SerializedName("night_push") val nightPush: Boolean?,
    @Expose @field:SerializedName("marketing") val marketing: Boolean?,
)
