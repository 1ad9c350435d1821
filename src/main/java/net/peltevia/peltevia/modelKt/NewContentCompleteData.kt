package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The answer to a finished curriculum content: result tells whether it earned a potion. */
data class NewContentCompleteData(
    @SerializedName("result") var result: Boolean? = null,
)
