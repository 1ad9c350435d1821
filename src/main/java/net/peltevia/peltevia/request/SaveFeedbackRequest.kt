package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A user's feedback: its category and text. */
data class SaveFeedbackRequest(
    @Expose @field:SerializedName("category") val category: String?,
    @Expose @field:SerializedName("content") val content: String?,
)
