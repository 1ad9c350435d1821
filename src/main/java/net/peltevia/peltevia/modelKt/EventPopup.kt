/*
 * Describes one popup parsed by Gson, including its text, image address, colour codes, label
 * styling, mission flag and optional EventButton list. Java serialization of the whole object
 * works only because ArrayList and EventButton are also Serializable.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * The second colour comes from the key "colorEndCode", while EventButton uses "endColorCode", so
 * shared code must not assume one key name. A null buttons list means the key was absent, which
 * differs from an empty list.
 */
data class EventPopup(
    @field:Expose
    @field:SerializedName("id")
    val id: Int?,
    @field:Expose
    @field:SerializedName("popupType")
    val popupType: String?,
    @field:Expose
    @field:SerializedName("imageUrl")
    val imageUrl: String?,
    @field:Expose
    @field:SerializedName("title")

    val title: String?,
    @field:Expose
    @field:SerializedName("description")
    val description: String?,
    @field:Expose
    @field:SerializedName("colorCode")
    val colorCode: String?,
    @field:Expose
    @field:SerializedName("colorEndCode")
    val colorEndCode: String?,
    @field:Expose
    @field:SerializedName("labelName")
    val labelName: String?,
    @field:Expose
    @field:SerializedName("labelColor")
    val labelColor: String?,
    @field:Expose
    @field:SerializedName("labelEndColor")
    val labelEndColor: String?,
    @field:Expose
    @field:SerializedName("labelBackgroundColor")
    val labelBackgroundColor: String?,
    @field:Expose
    @field:SerializedName("labelBackgroundEndColor")
    val labelBackgroundEndColor: String?,
    @field:Expose
    @field:SerializedName("missionComplete")
    val missionComplete: Boolean?,
    @field:Expose
    @field:SerializedName("buttons")
    val buttons: ArrayList<EventButton>?
):Serializable
