package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

/** A rating and comment on a content (lesson, conversation ...). */
data class FeedbackCTSRequest(
    @SerializedName("content_id") val contentId: String?,
    @SerializedName("str_cft") val strCft: String?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("fb_type") val fbType: String?,
    @SerializedName("score_id") val scoreId: String? = null,
)
