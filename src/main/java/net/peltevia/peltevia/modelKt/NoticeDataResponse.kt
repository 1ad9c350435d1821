package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One notice, FAQ entry or terms page, under "data". */
class NoticeDataResponse(
    @Expose @field:SerializedName("data") val data: NoticeData? = null
) : BaseResponse()
