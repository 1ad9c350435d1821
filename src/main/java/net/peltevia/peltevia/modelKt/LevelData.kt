/*
 * Describes a level entry that Gson reads from JSON, with each property bound to the key named in
 * its @SerializedName.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null and callers
 * must null-check each one.
 */
data class LevelData(
        @SerializedName("current")
        @Expose
        var current: Int?=null,

        @SerializedName("level")
        @Expose
        var level: Int?=null,

        @SerializedName("total")
        @Expose
        var total: Int?=null,

        @SerializedName("complete")
        @Expose
        var complete: Int?=null,

        @SerializedName("title")
        @Expose
        var title: String?=null,

        @SerializedName("title_local")
        @Expose
        var title_local: String?=null,

        @SerializedName("background_color")
        @Expose
        var background_color: String?=null
)
