package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A line of a practice's summary: what was said, its meaning, its audio and its grade image. */
data class SummarySentences(
    @SerializedName("reading") val reading: String? = null,
    @SerializedName("translation") val translation: String? = null,
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("image") val image: String? = null,
)
