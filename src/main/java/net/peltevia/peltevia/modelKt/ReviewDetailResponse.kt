package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A page of a review list, and whether another follows. */
data class ReviewDetailResponse(
    @SerializedName("contents") var contents: ArrayList<ReviewDetailContent>? = null,
    @SerializedName("has_next") var hasNext: Boolean? = null,
)
