package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A spoken form of a word, with the value it counts for. */
data class SubPhoneticsData(
    @SerializedName("time") var time: Int? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("pronunciation") var pronunciation: String? = null,
)
