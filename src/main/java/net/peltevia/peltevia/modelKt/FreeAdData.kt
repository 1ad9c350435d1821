/*
 * Holds a free-ad quota read from JSON, plus four unannotated reward and content fields.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and missing keys keep these
 * defaults; Serializable also needs each field type to be serializable.
 */
data class FreeAdData(

    @SerializedName("seq")
    @Expose
    var seq: String?= null,

    @SerializedName("cnt_free_ad")
    @Expose
    val cnt_free_ad: Int?= 0,

    @SerializedName("max_free_ad")
    @Expose
    val max_free_ad: Int?= 0,

    @SerializedName("timezone")
    @Expose
    val timezone: ArrayList<String>? = null,

    @SerializedName("already_watched")
    @Expose
    val alreadyWatched: Boolean? = false,

    var isReward: Boolean? = false,
    var chapterSeq: String? = "",
    var contentSeq: String? = "",
    var contentType:String? = ""
    ): Serializable
