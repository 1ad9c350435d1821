package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** An adventure's result: the turns passed of all turns, their rate, each line with its score. */
data class SummaryResponse(
    @SerializedName("title") var title: String? = null,
    @SerializedName("total_count") var totalCount: Int? = null,
    @SerializedName("correct_count") var correctCount: Int? = null,
    @SerializedName("correct_rate") var correctRate: Double? = null,
    @SerializedName("results") var results: ArrayList<PopupItemsData>? = null,
    @SerializedName("is_feedback") var isFeedback: Boolean? = null,
)
