package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Reports that the remind push with this id opened the app. */
data class RemindPushRequest(
    @Expose @field:SerializedName("remind_push_id") val remindPushId: Int?
)
