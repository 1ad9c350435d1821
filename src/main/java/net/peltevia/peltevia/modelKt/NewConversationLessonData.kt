/*
 * Gson model for one conversation lesson entry; every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor and JSON keys that are absent keep those defaults.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewConversationLessonData (
    @field:Expose
    @field:SerializedName("seq")
var seq: String?=null,

@field:Expose
@field:SerializedName("title")
var title: String?=null,

@field:Expose
@field:SerializedName("titleKr")
var titleKr: String?=null,

@field:Expose
@field:SerializedName("image")
var image: String?=null,

@field:Expose
@field:SerializedName("movieRunningTime")
var movieRunningTime: String?=null,

@field:Expose
@field:SerializedName("score")
var score: Int?=null,

@field:Expose
@field:SerializedName("completed")
var completed: Boolean?=null,
var type: String=""
)
