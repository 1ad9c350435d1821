/*
 * Request body wrapping one nullable influx type string, which has no default.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfluxTypeRequest(
    @SerializedName("influxType")
    @Expose
    private val influxType: String?
)
