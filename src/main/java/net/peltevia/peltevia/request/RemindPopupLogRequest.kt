/*
 * Request body wrapping one nullable action type string, which has no default.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemindPopupLogRequest(
    @SerializedName("actionType")
    @Expose
    private val actionType: String?
)
