/*
 * Response type that extends BaseResponse and adds a "data" body, parsed into UnitDataListData.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitDataListResponse(
    @Expose
    @SerializedName("data")
    var data: UnitDataListData? = null
) : BaseResponse() {
}
