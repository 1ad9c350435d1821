/*
 * Gson model for one unit entry in the home list. It nests a list of HomeUnitCompletesData that
 * Gson fills from the "completes" array.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each number is Int? and each flag is Boolean?, so a missing key reads as null rather than 0 or
 * false. Callers must handle null before using odr, total or score in arithmetic or sorting.
 */
data class HomeUnitListData (
    @Expose
    @SerializedName("seq")
    var seq: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("imageBlur")
    var imageBlur: String? = null,
    @Expose
    @SerializedName("odr")
    var odr: Int? = null,
    @Expose
    @SerializedName("cardImage")
    var cardImage: String? = null,
    @Expose
    @SerializedName("total")
    var total: Int? = null,
    @Expose
    @SerializedName("score")
    var score: Int? = null,
    @Expose
    @SerializedName("chapDiv")
    var chapDiv: String? = null,
    @Expose
    @SerializedName("convSeq")
    var convSeq: String? = null,
    @Expose
    @SerializedName("soon")
    var soon: Boolean? = null,
    @Expose
    @SerializedName("open")
    var open: Boolean? = null,
    @Expose
    @SerializedName("labelName")
    var labelName: String? = null,
    @Expose
    @SerializedName("completes")
    var completes: ArrayList<HomeUnitCompletesData>? = null
)
