package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The learner's statistics: the expressions learned and the lines pronounced, with their scores. */
data class StatisticsResponse(
    @SerializedName("learned_expressions") var learnedExpressions: ArrayList<LearnedExpressionsAndPronunciations>? = null,
    @SerializedName("learned_pronunciations") var learnedPronunciations: ArrayList<LearnedExpressionsAndPronunciations>? = null,
)
