/*
 * Gson model for a "data" body: one "item" holding unitInfo, and a "list" of HomeUnitListData
 * entries.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UnitDataListData(
    @Expose
    @SerializedName("item")
    var item: UnitDataListItemData? = null,
    @Expose
    @SerializedName("list")
    var list: ArrayList<HomeUnitListData>? = null
)
