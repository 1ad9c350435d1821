/*
 * Gson-mapped response extending BaseResponse with a nullable list of StudyLanguageData read from
 * the "studyLanguages" key.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class StudyLanguageResponse(
    @Expose
    @SerializedName("studyLanguages")
    var studyLanguages: ArrayList<StudyLanguageData>? = null
) : BaseResponse()
