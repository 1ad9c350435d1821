package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/**
 * A conversation to play: its video, intro, the video's own lines (subscripts, with their local
 * subtitles) and the learner's lines (userSubscripts), and the record its attempts are logged under.
 */
data class ConversationContentResponse(
    @SerializedName("content_seq") var contentSeq: String? = null,
    @SerializedName("title_local") var titleLocal: String? = null,
    @SerializedName("record_history_seq") var recordHistorySeq: String? = null,
    @SerializedName("video_url") var videoUrl: String? = null,
    @SerializedName("intro") var intro: IntroData? = null,
    @SerializedName("subscripts") var subscripts: ArrayList<SubscriptData>? = null,
    @SerializedName("user_subscripts") var userSubscripts: ArrayList<UserSubscriptData>? = null,
    @SerializedName("local_subscripts") var localSubscripts: ArrayList<SubscriptData>? = null,
    @SerializedName("feedback_done") var feedbackDone: Boolean? = null,
)
