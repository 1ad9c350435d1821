/*
 * Gson model for a "data" body that holds only a "list" of HomeUnitItemUnitData, null when the key
 * is absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UnitListData(
    @Expose
    @SerializedName("list")
    var list: ArrayList<HomeUnitItemUnitData>? = null
)
