/*
 * Response type that adds a payload, read from the JSON key data, to the BaseResponse it extends.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUserNameResponse(
    @field:Expose
    @field:SerializedName("data")
    var data: CheckUserNameResponseData? = null,
): BaseResponse()
