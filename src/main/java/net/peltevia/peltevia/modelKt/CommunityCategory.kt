package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A category of posts, FAQ entries or feedback; isSelected marks the chip the user picked. */
data class CommunityCategory(
    @Expose @field:SerializedName("id") var id: String? = null,
    @Expose @field:SerializedName("name") var name: String? = null,
    var isSelected: Boolean = false,
    @Expose @field:SerializedName("code") var code: String? = null,
)
