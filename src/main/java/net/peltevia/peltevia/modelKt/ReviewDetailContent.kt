package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/**
 * A studied expression or word to review: its text and meaning, the cursors the list pages by
 * (loadId, generalLoadId) and its bookmark, when saved.
 */
data class ReviewDetailContent(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("load_id") var loadId: Long? = null,
    @SerializedName("general_load_id") var generalLoadId: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("meaning") var meaning: String? = null,
    @SerializedName("bookmark_id") var bookmarkId: Long? = null,
)
