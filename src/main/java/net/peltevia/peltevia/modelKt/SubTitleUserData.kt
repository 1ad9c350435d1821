/*
 * Gson-mapped record for one practice subtitle: text and local translation, two loop time windows
 * with a fail point, a next time, wait, retry count and pass score, phonetic keywords, audio,
 * lesson details and a question-replacement flag. Times arrive from JSON as strings, each beside
 * an Int *_num field that defaults to 0 and has no @Expose or @SerializedName; user_score, type
 * and index are likewise unannotated. All properties are private constructor parameters with
 * defaults, so an instance can be built with no arguments.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.peltevia.peltevia.util.CustomArrayList

data class SubTitleUserData(
    @Expose
    @SerializedName("subtitle")
    private var subtitle: String? = null,
    @Expose
    @SerializedName("subtitle_local")
    private var subtitle_local: String? = null,
    @Expose
    @SerializedName("time_loop1_in")
    private var time_loop1_in: String? = null,
    @Expose
    @SerializedName("time_loop1_out")
    private var time_loop1_out: String? = null,
    @Expose
    @SerializedName("time_loop2_in")
    private var time_loop2_in: String? = null,
    @Expose
    @SerializedName("time_loop2_out")
    private var time_loop2_out: String? = null,
    @Expose
    @SerializedName("time_loop2_fail_point")
    private var time_loop2_fail_point: String? = null,
    @Expose
    @SerializedName("time_next")
    private var time_next: String? = null,
    @Expose
    @SerializedName("time_wating")
    private var time_waiting: Int? = 0,
    @Expose
    @SerializedName("cnt_retry")
    private var cnt_retry: Int? = 0,
    @Expose
    @SerializedName("score_pass")
    private var score_pass: Int? = 0,
    private var user_score: Int? = null,
    @Expose
    @SerializedName("phonetic")
    private var phonetic: String? = null,
    @Expose
    @SerializedName("phonetic_keywords")
    private var phonetic_keyword: CustomArrayList<PhoneticKeywordData>? = null,
    @Expose
    @SerializedName("audio")
    private var audio: String? = null,
    @Expose
    @SerializedName("seq_less")
    private var seq_less: String? = null,
    @Expose
    @SerializedName("lesson_title")
    private var lesson_title: String? = null,
    @Expose
    @SerializedName("lesson_title_local")
    private var lesson_title_local: String? = null,
    @Expose
    @SerializedName("lesson_time")
    private var lesson_time: String? = null,
    @Expose
    @SerializedName("lesson_image")
    private var lesson_image: String? = null,
    @Expose
    @SerializedName("is_question_replace")
    private var is_question_replace: Int? = null,
    @Expose
    @SerializedName("replace_question")
    private var replace_question: String? = null,
    @Expose
    @SerializedName("expose_summary")
    private val expose_summary: Int? = 0,

    private var time_loop1_in_num: Int? = 0,
    private var time_loop1_out_num: Int? = 0,
    private var time_loop2_in_num: Int? = 0,
    private var time_loop2_out_num: Int? = 0,
    private var time_loop2_fail_point_num: Int? = 0,
    private var time_next_num: Int? = 0,

    private var type: String? = null,
    private var index: Int? = null,
)
