package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A request that names one record by its number. */
data class IntIdRequest(
    @Expose @field:SerializedName("id") val id: Int?
)
