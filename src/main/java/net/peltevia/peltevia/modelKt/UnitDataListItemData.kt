/*
 * Wraps the "unitInfo" object found inside the "item" of UnitDataListData; it is null when that
 * key is absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitDataListItemData(
    @Expose
    @SerializedName("unitInfo")
    var unitInfo: HomeUnitItemUnitData? = null
)
