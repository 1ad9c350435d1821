package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A word of a line to speak: its pronunciation, meaning and the spoken forms that count for it. */
data class PhoneticsData(
    @SerializedName("word") var word: String? = null,
    @SerializedName("pro") var pro: String? = null,
    @SerializedName("meaning") var meaning: String? = null,
    @SerializedName("sub_phonetics") var subPhonetics: ArrayList<SubPhoneticsData>? = null,
)
