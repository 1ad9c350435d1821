/*
 * Gson body reporting one widget event together with the device's timezone string.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WidgetEventRequest(
    @Expose
    @SerializedName("useType") val useType: WidgetEvent?,

    @Expose
    @SerializedName("userDeviceTimezone") val userDeviceTimezone: String?
)
