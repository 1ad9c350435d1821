/*
 * Envelope response that parses the JSON "data" object into HomeUnitData and extends BaseResponse.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeUnitResponse(
    @Expose
    @SerializedName("data")
    var data: HomeUnitData? = null
) : BaseResponse()
