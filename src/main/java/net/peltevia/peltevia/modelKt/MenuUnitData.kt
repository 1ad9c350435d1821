/*
 * Holds one menu entry parsed by Gson from the JSON keys named in each annotation, plus a local
 * selection flag that the entry carries only on the client side.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuUnitData(
    @Expose
    @SerializedName("seq")
    var seq: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("title_local")
    var title_local: String? = null,
    @Expose
    @SerializedName("background_color")
    var background_color: String? = null,
    @Expose
    @SerializedName("image")
    var image: String? = null,
    @Expose
    @SerializedName("total")
    var total: Int? = null,
    @Expose
    @SerializedName("complete")
    var complete: Int? = null,
    var isSelect:Boolean = false
)
