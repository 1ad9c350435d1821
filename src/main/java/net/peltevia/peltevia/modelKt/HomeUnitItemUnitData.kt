/*
 * Describes one unit with JSON-mapped titles, images, colour, order, total and completed counts, a
 * next-sequence key and a video link, plus a local selection flag.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isSelect has no Gson annotations and defaults to false; total and completed are separate
 * nullable Ints, so a progress ratio must check both for null and total for zero.
 */
data class HomeUnitItemUnitData(
    @SerializedName("seq")
    @Expose
    var seq: String? = null,
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("iconImage")
    @Expose
    var iconImage: String? = null,
    @SerializedName("image")
    @Expose
    var image: String? = null,
    @SerializedName("color")
    @Expose
    var color: String? = null,
    @SerializedName("odr")
    @Expose
    var odr: Int? = null,
    @SerializedName("titleLocal")
    @Expose
    var titleLocal: String? = null,
    @SerializedName("total")
    @Expose
    var total: Int? = null,
    @SerializedName("completed")
    @Expose
    var completed: Int? = null,
    @SerializedName("unit0NextSeq")
    @Expose
    var unit0NextSeq: String? = null,
    @SerializedName("videoUrl")
    @Expose
    var videoUrl: String? = null,
    var isSelect: Boolean = false
)
