package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The next content of a list (ItemData.next_cts). */
data class NextCtsData(
    @SerializedName("seq")
    var seq: String? = null
)
