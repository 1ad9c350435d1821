/*
 * Holds one speaking-lesson item as Gson reads it from JSON. Most properties map to fixed JSON
 * keys through @SerializedName, and phonetic_keyword holds nested PhoneticKeywordData objects.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor. As a
 * result, a key missing from the JSON keeps its default of 0 or null, while an explicit JSON null
 * overwrites that default.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.util.CustomArrayList

data class LessonSpeakData(
        @SerializedName("time_in")
        @Expose
        var time_in: String?=null,

        @SerializedName("time_out")
        @Expose
        var time_out: String?=null,

        @SerializedName("time_listen_again_in")
        @Expose
        var time_listen_again_in: String?=null,

        @SerializedName("time_listen_again_out")
        @Expose
        var time_listen_again_out: String?=null,

        @SerializedName("time_waiting")
        @Expose
        var time_waiting: Int? = 0,

        @SerializedName("cnt_retry")
        @Expose
        var cnt_retry: Int? = 0,

        @SerializedName("score_pass")
        @Expose
        var score_pass: Int? = 0,

        @SerializedName("score_ignore")
        @Expose
        var score_ignore: Int? = 0,

        @SerializedName("question_type")
        @Expose
        var question_type: String?=null,

        @SerializedName("str_question")
        @Expose
        var str_question: String?=null,

        @SerializedName("phonetic_answer")
        @Expose
        var phonetic_answer: String?=null,

        @SerializedName("hstr_phonetic")
        @Expose
        var hstr_phonetic: String?=null,

        @SerializedName("hphonetic_local")
        @Expose
        var hphonetic_local: String?=null,

        @SerializedName("expose_summary")
        @Expose
        var expose_summary: Int? = 0,

        var time_in_num: Int? = 0,
        var time_out_num: Int? = 0,
        var time_listen_again_in_num: Int? = 0,
        var time_listen_again_out_num: Int? = 0,
        var user_score: Int? = 0,
        var index: Int? = 0,

        @SerializedName("phonetic_keyword")
        @Expose

        var phonetic_keyword: CustomArrayList<PhoneticKeywordData>?=null
)
