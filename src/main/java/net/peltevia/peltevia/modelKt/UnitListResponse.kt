/*
 * Response type that extends BaseResponse with a "data" body, parsed into UnitListData.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnitListResponse(
    @Expose
    @SerializedName("data")
    var data: UnitListData? = null
) : BaseResponse() {
}
