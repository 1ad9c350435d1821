package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Asks for the categories of one kind: "faq", "feedback" or "reg" (posts). */
data class CategoryRequest(
    @Expose @field:SerializedName("type") val type: String?,
)
