/*
 * Holds one button entry that Gson parses from JSON, with each field read from the key in its
 * SerializedName annotation. Every field is marked Expose, so a Gson instance that excludes
 * unexposed fields still reads all of them. Every property is nullable, so a missing key leaves
 * null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills missionComplbuttonTypeete from the JSON key "buttonType". Changing the annotation
 * string breaks parsing, but renaming the property does not. Serializable lets a button travel
 * inside a serialized EventPopup.
 */
data class EventButton(
    @field:Expose
    @field:SerializedName("id")
    val id: Int?,
    @field:Expose
    @field:SerializedName("buttonType")
    val missionComplbuttonTypeete: String?,
    @field:Expose
    @field:SerializedName("appPageType")
    val appPageType: String?,
    @field:Expose
    @field:SerializedName("clickActionType")
    val clickActionType: String?,
    @field:Expose
    @field:SerializedName("unitType")
    val unitType: String?,
    @field:Expose
    @field:SerializedName("unitSeq")
    val unitSeq: String?,
    @field:Expose
    @field:SerializedName("chapterSeq")
    val chapterSeq: String?,
    @field:Expose
    @field:SerializedName("contentType")
    val contentType: String?,
    @field:Expose
    @field:SerializedName("contentSeq")
    val contentSeq: String?,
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
    @field:SerializedName("endColorCode")
    val endColorCode: String?,
    @field:Expose
    @field:SerializedName("missionComplete")
    val missionComplete: Boolean?
):Serializable
