package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.util.toMillis

/** A line of a video's script or subtitles, shown from start to end ("mm:ss:SSS"). */
data class SubscriptData(
    @SerializedName("seq") var seq: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("end") var end: String? = null,
) {
    /**
     * Recomputed from start on each read; toMillis's result is narrowed to Int.
     */
    val startTime: Int get() = start.toMillis().toInt()
    /**
     * Likewise derived from end on every read.
     */
    val endTime: Int get() = end.toMillis().toInt()
}
