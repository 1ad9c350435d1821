package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The header of a story (a series of units): cover, title, cast and badge. */
data class StoryData(
    @Expose @field:SerializedName("id") var id: String? = null,
    @Expose @field:SerializedName("title") var title: String? = null,
    @Expose @field:SerializedName("cover_url") var coverUrl: String? = null,
    @Expose @field:SerializedName("thumbnail") var thumbnail: String? = null,
    @Expose @field:SerializedName("description") var description: String? = null,
    @Expose @field:SerializedName("starring") var starring: String? = null,
    @Expose @field:SerializedName("starring_fallback") var starringFallback: String? = null,
    @Expose @field:SerializedName("subtitle") var subtitle: String? = null,
    @Expose @field:SerializedName("badge") var badge: String? = null,
    @Expose @field:SerializedName("color_hex") var colorHex: String? = null
) : java.io.Serializable
