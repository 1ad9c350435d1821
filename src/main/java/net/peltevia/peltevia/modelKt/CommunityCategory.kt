package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A category of community posts; isSelected is the screen's choice. */
data class CommunityCategory(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("code") var code: String? = null,
    var isSelected: Boolean = false,
)
