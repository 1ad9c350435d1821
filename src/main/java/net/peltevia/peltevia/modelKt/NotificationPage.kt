package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The notices of one page, newest first, and the cursor of the next page (-1: none). */
data class NotificationPage(
    @Expose @SerializedName("data") var data: ArrayList<NotificationListData>? = null,
    @Expose @SerializedName("cursor") var cursor: Long? = null,
)
