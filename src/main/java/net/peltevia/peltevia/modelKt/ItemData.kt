/*
 * Gson model where total and complete default to 0 instead of null, so a missing key reads as 0;
 * an explicit JSON null still gives null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ItemData(
    @Expose
    @SerializedName("total")
    var total: Int? = 0,
    @Expose
    @SerializedName("complete")
    val complete: Int? = 0,
    @Expose
    @SerializedName("next_cts")
    val next_cts: NextCtsData? = null,
    @Expose
    @SerializedName("image")
    val image: String? = null,
    @Expose
    @SerializedName("challenge")
    var challenge: TodayComplete? = null
)
