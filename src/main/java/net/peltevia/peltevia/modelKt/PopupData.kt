package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** One popup window of a lesson video (PRACTICE or QUESTION), in milliseconds of the video. */
data class PopupData(
    @SerializedName("type") var type: String? = null,
    @SerializedName("start_time") var startTime: Int = 0,
    @SerializedName("end_time") var endTime: Int = 0,
    @SerializedName("items") var items: ArrayList<PopupItemsData>? = null,
)
