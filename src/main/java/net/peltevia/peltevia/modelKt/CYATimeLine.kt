package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.SituationType

/**
 * A part of an adventure video (ms): an actor's line, or the learner's turn with its lines to say
 * (subtitles); a turn not passed goes back to retryTime, retryCount times at most.
 */
data class CYATimeLine(
    @SerializedName("start_time") var startTime: Long = 0L,
    @SerializedName("end_time") var endTime: Long = 0L,
    @SerializedName("situation_type") var situationType: SituationType? = null,
    @SerializedName("subtitles") var subtitles: ArrayList<CYASubtitle>? = null,
    @SerializedName("retry_count") var retryCount: Int? = null,
    @SerializedName("retry_text") var retryText: String? = null,
    @SerializedName("retry_time") var retryTime: Long? = null,
)
