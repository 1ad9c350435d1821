/*
 * Logging request body for a content attempt. Device model and SDK level are taken from
 * android.os.Build at construction, and osVersion holds the SDK integer as a string, such as "34".
 * The curriculum, sentence and subtitle references default to null.
 */
package net.peltevia.peltevia.request

import android.os.Build

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.peltevia.peltevia.enums.ContentType

/**
 * Unlike the id fields, contentType, keywords, userKeywords, isSuccess, score and wordPhonetics
 * have no default. Each constructor call therefore supplies them, passing null where a value is
 * absent.
 */
data class ContentLoggingRequest (

    @SerializedName("deviceModel")
    @Expose
    private val deviceModel: String = Build.MODEL,

    @SerializedName("osVersion")
    @Expose
    private val osVersion: String = Build.VERSION.SDK_INT.toString(),

    @SerializedName("contentType")
    @Expose
    private val contentType: ContentType?,

    @SerializedName("recordHistorySeq")
    @Expose
    private val recordHistorySeq: String? = null,

    @SerializedName("curriculumContentId")
    @Expose
    private val curriculumContentId: Long? = null,

    @SerializedName("curriculumScoreId")
    @Expose
    private val curriculumScoreId: Long? = null,

    @SerializedName("sentenceId")
    @Expose
    private val sentenceId: Long? = null,

    @SerializedName("subtitleSeq")
    @Expose
    private val subtitleSeq: String? = null,

    @SerializedName("keywords")
    @Expose
    private val keywords: String?,

    @SerializedName("userKeywords")
    @Expose
    private val userKeywords: String?,

    @SerializedName("isSuccess")
    @Expose
    private val isSuccess: Boolean?,

    @SerializedName("score")
    @Expose
    private val score: Int?,

    @SerializedName("wordPhonetics")
    @Expose
    private val wordPhonetics: ArrayList<WordPhonetics>?
)
