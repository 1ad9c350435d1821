package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/**
 * A group of a practice: words said together after its audio. level is its stage (1 to 3), order
 * its place in the stage; score is what the learner's speech earned (null until spoken).
 */
data class PracticeGroup(
    @SerializedName("seq") val seq: Long? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("words") val words: ArrayList<PracticeWord>? = null,
    @SerializedName("score") var score: Int? = null,
)
