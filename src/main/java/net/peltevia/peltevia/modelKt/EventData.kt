/*
 * Carries an event's time range, image addresses and tags as raw JSON strings read by Gson, with
 * no date parsing here.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so EventData() builds an empty instance and absent keys stay
 * null.
 */
data class EventData(
    @field:Expose
    @field:SerializedName("startDateTime")
    val startDateTime: String? = null,
    @field:Expose
    @field:SerializedName("endDateTime")
    val endDateTime: String? = null,
    @field:Expose
    @field:SerializedName("topImageUrl")
    val topImageUrl: String? = null,
    @field:Expose
    @field:SerializedName("middleImageUrl")
    val middleImageUrl: String? = null,
    @field:Expose
    @field:SerializedName("tagName")
    val tagName: String? = null,
    @field:Expose
    @field:SerializedName("promotionProductTag")
    val promotionProductTag: String? = null
)
