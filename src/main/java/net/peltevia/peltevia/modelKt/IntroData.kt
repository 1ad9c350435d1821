package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The text typed over the start of a conversation's video, until endTime ("mm:ss:SSS"). */
data class IntroData(
    @SerializedName("text") var text: String? = null,
    @SerializedName("end_time") var endTime: String? = null,
)
