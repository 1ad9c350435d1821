package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The post categories for a use ("reg": those a new post may take). */
data class CategoryRequest(
    @Expose @SerializedName("type") val type: String,
)
