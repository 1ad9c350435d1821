/*
 * Holds one chapter entry parsed from JSON by Gson, with each annotated constructor property bound
 * to the key named in its @SerializedName, such as image_blur or reward_ad. Every property has a
 * default, so Kotlin emits a no-argument constructor that Gson can call, and keys absent from the
 * JSON keep those defaults.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChapterDataSub(
    @Expose
    @SerializedName("seq")
    private var seq: String? = null,

    @Expose
    @SerializedName("level")
    private val level: Int = 0,

    @Expose
    @SerializedName("title")
    private val title: String? = null,

    @Expose
    @SerializedName("image")
    private val image: String? = null,

    @Expose
    @SerializedName("image_blur")
    private val image_blur: String? = null,

    @Expose
    @SerializedName("score")
    private val score: Int = 0,

    @Expose
    @SerializedName("contents")
    private val contents: ItemData? = null,

    @Expose
    @SerializedName("enabled")
    private val enabled: Boolean = false,

    @Expose
    @SerializedName("issoon")
    private val issoon: Int = 0,

    @Expose
    @SerializedName("index")
    private val index: Int = 0,

    @Expose
    @SerializedName("reward_ad")
    private val rewardAd: Int = 0,

    @Expose
    @SerializedName("banner_type")
    private val bannerType: String? = null,
    @Expose
    @SerializedName("card_image")
    private val card_image: String? = null,
    @Expose
    @SerializedName("total")
    private val total: Int = 0,
    @Expose
    @SerializedName("complete_list")
    private val complete_list: ArrayList<Int>? = null,

    @Expose
    @SerializedName("unit_title")
    private var unit_title: String? = null,
    @Expose
    @SerializedName("unit_index")
    private var unit_index: Int = 0,
    @Expose
    @SerializedName("convSeq")
    private val convSeq: String? = null,
    @Expose
    @SerializedName("chapDiv")
    private val chapDiv: String? = null,
    @Expose
    @SerializedName("type")
    private val type : String? = "conversation",

    private var idx: Int = 0,
    private var isFeature: Boolean = false,
    private var featureSpeaking: Int = 0,
    private var isSelect: Boolean = false
) {
}
