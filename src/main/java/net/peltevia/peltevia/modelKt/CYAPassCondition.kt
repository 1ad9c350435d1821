package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A word an answer needs. */
data class CYAPassCondition(
    @SerializedName("keyword") var keyword: CYAKeyword? = null,
)
