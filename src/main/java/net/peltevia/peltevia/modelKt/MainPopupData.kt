/*
 * Models a main-screen popup entry that Gson maps from JSON.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * endAt and now stay raw strings, and nothing in this class parses or compares them.
 */
data class MainPopupData(
        @SerializedName("seq")
        @Expose
        var seq : Int?=null,

        @SerializedName("imgUrl")
        @Expose
        var imgUrl : String? = null,

        @SerializedName("endAt")
        @Expose
        var endAt : String? = null,

        @SerializedName("now")
        @Expose
        var now : String? = null
)
