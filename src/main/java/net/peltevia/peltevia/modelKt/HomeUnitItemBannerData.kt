/*
 * Maps a content banner's JSON fields (its key, unit title, unit index and banner type) into
 * nullable properties that default to null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeUnitItemBannerData(

    @SerializedName("seq")
    @Expose
    var seq: String? = null,
    @SerializedName("unitTitle")
    @Expose
    var unitTitle: String? = null,
    @SerializedName("unitIndex")
    @Expose
    var unitIndex: Int? = null,
    @SerializedName("bannerType")
    @Expose
    var bannerType: String? = null
)
