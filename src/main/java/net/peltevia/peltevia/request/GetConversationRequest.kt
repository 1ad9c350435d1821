package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

/** A curriculum content by its id (getConversation). */
data class GetConversationRequest(
    @SerializedName("content_id") val contentId: Long?,
)
