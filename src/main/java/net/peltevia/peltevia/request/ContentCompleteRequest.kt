/*
 * Gson body pairing the record key seqRecord with a non-null integer score.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

data class ContentCompleteRequest(
    @SerializedName("seq_record") val seqRecord: String?,
    @SerializedName("score") val score: Int,
)
