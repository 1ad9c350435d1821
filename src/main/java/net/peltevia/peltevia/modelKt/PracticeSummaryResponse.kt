/*
 * Describes a practice summary result: title, subject, answer and sentence counts, the
 * SummarySentences list, a pass ratio and whether feedback runs.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson also fills the fields inherited from BaseResponse from the same JSON object, because it
 * walks superclass fields.
 */
data class PracticeSummaryResponse(
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("subject") val subject: String?,
    @Expose @SerializedName("answerCount") val answerCount: Int?,
    @Expose @SerializedName("sentenceCount") val sentenceCount: Int?,
    @Expose @SerializedName("sentences") val sentences: ArrayList<SummarySentences>?,
    @Expose @SerializedName("passRatio") val passRatio: Double?,
    @Expose @SerializedName("isFeedbackExecute") val isFeedbackExecute: Boolean?
) : BaseResponse()
