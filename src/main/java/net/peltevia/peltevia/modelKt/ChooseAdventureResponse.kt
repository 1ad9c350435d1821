package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** An adventure started: the learner's study record, this run's id and its first video. */
data class ChooseAdventureResponse(
    @SerializedName("study_id") var studyId: Long? = null,
    @SerializedName("cya_id") var cyaId: Long? = null,
    @SerializedName("video") var video: CYAVideo? = null,
)
