/*
 * Holds one nullable Long that Gson maps from the JSON key seq.
 */
package net.peltevia.peltevia.eventbus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityReport (
    @SerializedName("seq") @Expose val seq: Long?,
)
