/*
 * Adds a "data" list of NoticeData to whatever BaseResponse declares.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NoticeListDataResponse(
	@SerializedName("data")
	@Expose
	var data: ArrayList<NoticeData>? = null
) : BaseResponse()
