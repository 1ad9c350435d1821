/*
 * Gson model of one word's phonetics entry: keyword sequence, keyword, item and an integer score.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WordPhonetics(
    @Expose
    @SerializedName("keywordSeq") val keywordSeq: String?,
    @Expose
    @SerializedName("keyword") val keyword: String?,
    @Expose
    @SerializedName("item") val item: String?,
    @Expose
    @SerializedName("score") val score: Int?
)
