package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** One line of a popup that the learner speaks; score and index are set by the screen. */
data class PopupItemsData(
    @SerializedName("sub_title_seq") var subTitleSeq: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("sub_text") var subText: String? = null,
    @SerializedName("keyword") var keyword: String? = null,
    @SerializedName("sub_keyword") var subKeyword: String? = null,
    @SerializedName("hint_type") var hintType: String? = null,
    @SerializedName("question_number") var questionNumber: Int? = null,
    @SerializedName("free_speak") var freeSpeak: Int? = null,
    @SerializedName("start_time") var startTime: Int = 0,
    @SerializedName("end_time") var endTime: Int = 0,
    @SerializedName("sub_start_text") var subStartText: String? = null,
    @SerializedName("sub_start_time") var subStartTime: Int = 0,
    @SerializedName("sub_end_text") var subEndText: String? = null,
    @SerializedName("sub_end_time") var subEndTime: Int? = null,
    @SerializedName("pass_score") var passScore: Int? = null,
    @SerializedName("retry_count") var retryCount: Int? = null,
    @SerializedName("phonetics") var phonetics: ArrayList<PhoneticsData>? = null,
    var score: Int? = null,
    var index: Int? = null,
)
