/*
 * Wraps one nullable Long, mapped by Gson from the JSON key seq.
 */
package net.peltevia.peltevia.eventbus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityDelete(
    @SerializedName("seq") @Expose val seq: Long?
)
