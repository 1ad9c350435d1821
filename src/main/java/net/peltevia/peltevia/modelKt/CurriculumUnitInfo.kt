/*
 * Holds per-unit summary maps parsed by Gson: badges, colors, total counts and complete counts
 * keyed by string, plus the last completed chapter's sequence value.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each map stays null when its key is absent, while an empty JSON object yields an empty map.
 */
data class CurriculumUnitInfo(
    @SerializedName("unitBadge")
    @Expose
    private var unitBadge: HashMap<String, String>? = null,

    @SerializedName("unitColor")
    @Expose
    private var unitColor: HashMap<String, String>? = null,

    @SerializedName("totalCount")
    @Expose
    private var totalCount: HashMap<String, Int>? = null,

    @SerializedName("completeCount")
    @Expose
    private  var completeCount: HashMap<String, Int>? = null,

    @SerializedName("lastCompleteChapterSeq")
    @Expose
    private var lastCompleteChapterSeq: String? = null

)
