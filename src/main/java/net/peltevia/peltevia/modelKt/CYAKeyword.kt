package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A word to say, with its romanization. */
data class CYAKeyword(
    @SerializedName("word") var word: String? = null,
    @SerializedName("romanization") var romanization: String? = null,
)
