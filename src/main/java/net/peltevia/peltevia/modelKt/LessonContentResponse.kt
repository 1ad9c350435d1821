package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A story/expression lesson (getLessonContent): its video, popups and the record it is logged under. */
data class LessonContentResponse(
    @SerializedName("seq") var seq: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("content_name") var contentName: String? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("record_seq") var recordSeq: String? = null,
    @SerializedName("locked") var locked: Boolean? = null,
    @SerializedName("popups") var popups: ArrayList<PopupData>? = null,
    @SerializedName("quiz_index") var quizIndex: Int? = null,
    @SerializedName("quiz_time") var quizTime: Long? = null,
    @SerializedName("next_cts") var nextCts: NextCtsData? = null,
)
