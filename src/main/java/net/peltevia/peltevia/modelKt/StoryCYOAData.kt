package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The choose-your-adventure content of a story unit. */
data class StoryCYOAData(
    @Expose @field:SerializedName("seq") var seq: String? = null,
    @Expose @field:SerializedName("title") var title: String? = null,
    @Expose @field:SerializedName("played") var played: Boolean? = null,
    @Expose @field:SerializedName("code") var code: String? = null
) : java.io.Serializable
