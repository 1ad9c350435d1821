/*
 * Logging request body for a choose-adventure attempt. Device model and SDK level are read from
 * android.os.Build when the object is created, and the id fields default to null.
 */
package net.peltevia.peltevia.request

import android.os.Build

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.peltevia.peltevia.enums.ContentType

/**
 * The result fields after the ids have no defaults, so every caller must pass contentType,
 * keywords, userKeywords, isSuccess, score and wordPhonetics, though each may be null. Named
 * arguments let callers skip the defaulted ids that sit between them.
 */
data class ChooseAdventureLoggingRequest (

    @SerializedName("deviceModel")
    @Expose
    private val deviceModel: String = Build.MODEL,

    @SerializedName("osVersion")
    @Expose
    private val osVersion: String = Build.VERSION.SDK_INT.toString(),

    @SerializedName("contentType")
    @Expose
    private val contentType: ContentType?,

    @SerializedName("studySubtitleId")
    @Expose
    private val studySubtitleId: Long? = null,

    @SerializedName("contentStartHistoryId")
    @Expose
    private val contentStartHistoryId: Long? = null,

    @SerializedName("videoLoadHistoryId")
    @Expose
    private val videoLoadHistoryId: Long? = null,

    @SerializedName("subtitlePassConditionId")
    @Expose
    private val subtitlePassConditionId: Long? = null,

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
