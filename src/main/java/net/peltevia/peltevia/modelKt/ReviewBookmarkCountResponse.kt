package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** How many reviews of a kind the learner saved. */
data class ReviewBookmarkCountResponse(
    @SerializedName("count") var count: Int? = null,
)
