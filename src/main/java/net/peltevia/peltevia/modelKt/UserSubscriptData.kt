package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.util.toMillis

/**
 * A row of a conversation's script. A learner's line (type USER) loops from start to end while the
 * learner speaks, repeats from repeatStartTime to repeatEndTime, jumps to retryTime after a failed
 * attempt and goes on at finishTime (milliseconds); other rows are the video's own lines.
 */
data class UserSubscriptData(
    @SerializedName("seq") var seq: String? = null,
    @SerializedName("subtitle_seq") var subtitleSeq: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("local_text") var localText: String? = null,
    @SerializedName("romanization") var romanization: String? = null,
    @SerializedName("speaker") var speaker: String? = null,
    @SerializedName("show_sub_text") var showSubText: Boolean? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("start") var start: String? = null,
    @SerializedName("end") var end: String? = null,
    @SerializedName("finish_time") var finishTime: Int = 0,
    @SerializedName("repeat_start_time") var repeatStartTime: Int = 0,
    @SerializedName("repeat_end_time") var repeatEndTime: Int = 0,
    @SerializedName("retry_time") var retryTime: Int = 0,
    @SerializedName("pass_score") var passScore: Int? = null,
    @SerializedName("max_repeat") var maxRepeat: Int? = null,
    @SerializedName("wait_time") var waitTime: Int? = null,
    @SerializedName("is_curriculum") var isCurriculum: Boolean? = null,
    @SerializedName("is_hidden") var isHidden: Boolean? = null,
    @SerializedName("audio_url") var audioUrl: String? = null,
    @SerializedName("lesson_content") var lessonContent: LessonCardData? = null,
    @SerializedName("phonetics") var phonetics: ArrayList<PhoneticsData>? = null,
    @SerializedName("score") var score: Int? = null,
    var index: Int? = null,
) {
    // start and end arrive as text, unlike finishTime, repeatStartTime, repeatEndTime and
    // retryTime, which are already Int milliseconds. The conversion runs on every read and nothing
    // is cached, so changing start changes startTime at once. toMillis's result is narrowed to
    // Int.
    val startTime: Int get() = start.toMillis().toInt()
    // endTime closes the span that a learner's line loops over while the learner speaks. It is
    // derived from end the same way.
    val endTime: Int get() = end.toMillis().toInt()
}
