/*
 * Gson model for a reply carrying its payload under the "data" key; as a data class, its generated
 * equality and copy cover only that field, not state inherited from BaseResponse.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewChapterDetailResponse (
    @field:Expose
    @field:SerializedName("data")
var data: NewChapterDetailData?=null): BaseResponse()
