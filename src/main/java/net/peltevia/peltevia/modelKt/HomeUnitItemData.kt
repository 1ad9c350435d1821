/*
 * Groups the home item payload: a notice key, a banner, user and unit objects, the full unit list,
 * popup and release strings, and an event popup.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nested objects are mapped recursively by Gson, so a missing nested key leaves that property at
 * its null default rather than an empty object.
 */
data class HomeUnitItemData(

    @SerializedName("noticeSeq")
    @Expose
    var noticeSeq: String? = null,
    @SerializedName("ctsBanner")
    @Expose
    var ctsBanner: HomeUnitItemBannerData? = null,
    @SerializedName("user")
    @Expose
    var user: HomeUnitItemUserData? = null,
    @SerializedName("unit")
    @Expose
    var unit: HomeUnitItemUnitData? = null,
    @SerializedName("unitAll")
    @Expose
    var unitAll: ArrayList<HomeUnitItemUnitData>? = null,
    @SerializedName("popupUrl")
    @Expose
    var popupUrl: String? = null,
    @SerializedName("releaseId")
    @Expose
    var releaseId: String? = null,
    @SerializedName("eventPopup")
    @Expose
    var eventPopup: EventPopupModel? = null
)
