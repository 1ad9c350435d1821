/*
 * Groups the nested sections of one JSON payload, with Gson binding each object or list to the key
 * in its @SerializedName and leaving it null when that key is absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MainItemData(
    @Expose
    @SerializedName("user")
    private val user: UserInfoData? = null,
    @Expose
    @SerializedName("feature")
    private val feature: FeatureData? = null,
    @Expose
    @SerializedName("levelinfo")
    private val levelinfo: LevelData? = null,
    @Expose
    @SerializedName("notice_noti_seq")
    private val notice_noti_seq: String? = null,
    @Expose
    @SerializedName("promotion")
    private val promotion: MainPromotionData? = null,
    @Expose
    @SerializedName("cts_banner")
    private val cts_banner: ChapterDataSub? = null,
    @Expose
    @SerializedName("unitAll")
    private val unitAll: ArrayList<UnitData>? = null,
    @Expose
    @SerializedName("unitInfo")
    private val unitInfo: UnitInfo? = null,
    @Expose
    @SerializedName("popup")
    private val popup: MainPopupData? = null
) {
}
