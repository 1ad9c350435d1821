package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The conversation of a story unit; time is its running time ("mm:ss:SSS"). */
data class StoryConversationData(
    @Expose @field:SerializedName("seq") var seq: String? = null,
    @Expose @field:SerializedName("name") var name: String? = null,
    @Expose @field:SerializedName("time") var time: String? = null,
    @Expose @field:SerializedName("played") var played: Boolean? = null,
    @Expose @field:SerializedName("score") var score: Int? = null,
    @Expose @field:SerializedName("code") var code: String? = null
) : java.io.Serializable
