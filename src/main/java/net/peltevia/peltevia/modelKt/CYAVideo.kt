package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/**
 * One video of an adventure: where it plays from, how long it is (ms), its captions and the parts
 * of its timeline (who speaks when). videoLoadHistoryId is the server's record of this loading.
 */
data class CYAVideo(
    @SerializedName("video_id") var videoId: Long? = null,
    @SerializedName("video_load_history_id") var videoLoadHistoryId: Long? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("duration") var duration: Long = 0L,
    @SerializedName("captions") var captions: ArrayList<SubscriptData>? = null,
    @SerializedName("time_lines") var timeLines: ArrayList<CYATimeLine>? = null,
)
