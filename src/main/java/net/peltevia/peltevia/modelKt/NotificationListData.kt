package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One notice of the inbox: id is the post it is about; type and code say what happened (e.g. a
 * "comment" on it) and extra who did it.
 */
data class NotificationListData(
    @Expose @SerializedName("id") var id: Long? = null,
    @Expose @SerializedName("type") var type: String? = null,
    @Expose @SerializedName("code") var code: Int? = null,
    @Expose @SerializedName("extra") var extra: String? = null,
    @Expose @SerializedName("date") var date: Long? = null,
)
