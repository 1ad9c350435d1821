/*
 * Gson request body naming a unit, with an optional chapter and optional originating users for
 * deep links.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeeplinkRequest(
    @SerializedName("seqUnit")
    @Expose
    val seqUnit: String,
    @SerializedName("seqChapter")
    @Expose
    val seqChapter: String?,
    @SerializedName("originSeqUsers")
    @Expose
    val originSeqUsers: String?
)
