package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The answer to sendStreak: the user's streaks, the latest last. */
data class FinishContentStreakResponse(
    @SerializedName("streaks") var streaks: ArrayList<FinishContentStreakData>? = null,
)
