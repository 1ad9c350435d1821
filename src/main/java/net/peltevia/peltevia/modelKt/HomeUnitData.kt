/*
 * Wraps a home unit response: one item object, a list of entries and today's unlock key count, all
 * left null when absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeUnitData(
    @SerializedName("item")
    @Expose
    var item: HomeUnitItemData? = null,
    @SerializedName("list")
    @Expose
    var list: ArrayList<HomeUnitListData>? = null,
    @SerializedName("todayKeyCount")
    @Expose
    var todayKeyCount: TodayUnlockKey? = null
)
