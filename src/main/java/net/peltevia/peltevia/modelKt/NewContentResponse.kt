package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A curriculum content (getConversation): the record it is studied under and, for vocabulary, its words. */
data class NewContentResponse(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("vocab") var vocab: VocabWrapper? = null,
)
