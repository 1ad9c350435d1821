/*
 * Top-level popup response from Gson, holding a named group, its time window and its EventPopup
 * list.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The end key is "endDatetime" with a lowercase t, unlike "endDateTime" in EventData, and Gson
 * matches keys exactly.
 */
data class EventPopupModel(
    @field:Expose
    @field:SerializedName("groupName")
    val groupName: String?,
    @field:Expose
    @field:SerializedName("startDateTime")
    val startDateTime: String?,
    @field:Expose
    @field:SerializedName("endDatetime")
    val endDatetime: String?,
    @field:Expose
    @field:SerializedName("popups")
    val popups: ArrayList<EventPopup>?
)
