package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A page of the inbox. */
data class NotificationListResponse(
    @Expose @SerializedName("data") var data: NotificationPage? = null,
)
