package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

/** The next video of an adventure: the answer (pass condition) that leads to it from the current one. */
data class VideoLoadRequest(
    @SerializedName("next_id") val nextId: Long?,
    @SerializedName("content_id") val contentId: Long?,
    @SerializedName("cya_id") val cyaId: Long?,
    @SerializedName("pass_condition_subtitle_id") val passConditionSubtitleId: Long?,
    @SerializedName("current_video_id") val currentVideoId: Long?,
    @SerializedName("video_load_history_id") val videoLoadHistoryId: Long?,
)
