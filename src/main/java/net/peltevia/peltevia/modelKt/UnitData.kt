/*
 * Gson model for a unit's title, icon and seq, plus two local flags.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitData(
    @Expose
    @SerializedName("title")
    private var title: String? = null,
    @Expose
    @SerializedName("icon")
    private var icon: String? = null,
    @Expose
    @SerializedName("seq")
    private var seq: String? = null,
    private var isFeature: Boolean = false,
    private var isSelect: Boolean = false
) {
}
