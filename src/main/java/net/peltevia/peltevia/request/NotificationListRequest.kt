package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of the inbox from cursor (null: the first page). */
data class NotificationListRequest(
    @Expose @SerializedName("cursor") val cursor: Long?,
)
