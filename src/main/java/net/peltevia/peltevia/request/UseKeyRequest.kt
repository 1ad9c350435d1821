package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Spends one key on the content with this id (a chapter, for type CHAPTER). */
data class UseKeyRequest(
    @Expose @field:SerializedName("content_id") val contentId: String?,
    @Expose @field:SerializedName("type") val type: String?
)
