/*
 * Gson request body carrying three nullable campaign attribution values under the JSON keys
 * source, medium and campaign.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveUTMInfoRequest (
    @Expose
    @field:SerializedName("source")
    val source : String?,
    @Expose
    @field:SerializedName("medium")
    val medium : String?,
    @Expose
    @field:SerializedName("campaign")
    val campaign : String?,
)
