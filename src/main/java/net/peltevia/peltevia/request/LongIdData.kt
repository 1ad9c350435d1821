package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A request naming one record by its id. */
data class LongIdData(
    @Expose @SerializedName("id") val id: Long?,
)
