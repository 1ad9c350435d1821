package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A branded content: its ad, its story header and its units. */
data class BrandedResponse(
    @Expose @field:SerializedName("ad") var ad: AdData? = null,
    @Expose @field:SerializedName("story") var story: StoryData? = null,
    @Expose @field:SerializedName("units") var units: ArrayList<StoryUnitData>? = null
) : BaseResponse()
