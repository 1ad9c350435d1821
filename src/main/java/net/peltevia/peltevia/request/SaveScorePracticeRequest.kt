package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.modelKt.PracticeGroup

/** A practice finished: its score (the groups' average) and each group with its own score. */
data class SaveScorePracticeRequest(
    @SerializedName("content_id") val contentId: Long?,
    @SerializedName("score") val score: Int?,
    @SerializedName("groups") val groups: ArrayList<PracticeGroup>?,
)
