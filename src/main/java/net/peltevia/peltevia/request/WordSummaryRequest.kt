/*
 * Gson body asking for a word summary. Its single id is mutable and starts as null.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WordSummaryRequest(
    @Expose
    @SerializedName("curriculumContentId") var curriculumContentId: Long? = null
)
