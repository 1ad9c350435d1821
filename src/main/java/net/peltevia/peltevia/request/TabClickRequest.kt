/*
 * Gson body that carries the name of a clicked tab.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabClickRequest(
    @Expose
    @SerializedName("tabName") val tabName: String?
)
