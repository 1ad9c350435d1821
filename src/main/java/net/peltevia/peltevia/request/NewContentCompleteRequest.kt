package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

/** A curriculum content finished: the record it was studied under and its score (percent). */
data class NewContentCompleteRequest(
    @SerializedName("content_record_id") val contentRecordId: Long?,
    @SerializedName("score") val score: Int?,
)
