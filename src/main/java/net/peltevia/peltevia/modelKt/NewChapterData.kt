/*
 * Describes one chapter as Gson reads it from camelCase JSON keys, with every field nullable, so a
 * missing key stays null rather than becoming 0 or false as in ChapterDataSub.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only seq, title, unitTitle, image, index, score and enabled are public, and enabled is the only
 * var, so it alone can change after parsing without copy.
 */
data class NewChapterData(
    @Expose
    @SerializedName("seq")
    val seq: String? = null,
    @Expose
    @SerializedName("level")
    private val level: Int? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("unitTitle")
    val unitTitle: String? = null,
    @Expose
    @SerializedName("image")
    val image: String? = null,
    @Expose
    @SerializedName("imageBlur")
    private val imageBlur: String? = null,
    @Expose
    @SerializedName("index")
    val index: Int? = null,
    @Expose
    @SerializedName("score")
    val score: Int? = null,
    @Expose
    @SerializedName("openType")
    private val openType: String? = null,
    @Expose
    @SerializedName("rewardAd")
    private val rewardAd: Boolean? = null,
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @Expose
    @SerializedName("soon")
    private val soon: Boolean? = null
)
