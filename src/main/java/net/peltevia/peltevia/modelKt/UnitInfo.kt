/*
 * Gson model for one unit's seq, titles, video, total and complete counts, and unit0NextSeq.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private vals with defaults, so absent keys stay null and Kotlin code cannot
 * reassign them; the data class equals and toString still cover every one.
 */
data class UnitInfo(
    @Expose
    @SerializedName("seq")
    private val seq: String? = null,
    @Expose
    @SerializedName("title")
    private val title: String? = null,
    @Expose
    @SerializedName("title_local")
    private val title_local: String? = null,
    @Expose
    @SerializedName("video")
    private val video: String? = null,
    @Expose
    @SerializedName("total")
    private val total: Int? = null,
    @Expose
    @SerializedName("complete")
    private val complete: Int? = null,
    @Expose
    @SerializedName("unit0NextSeq")
    private val unit0NextSeq: String? = null
    )
