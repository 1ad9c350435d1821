package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.StudyLanguage

/** The course (language to learn) the user chose. */
data class StudyLanguageRequest(
    @Expose @field:SerializedName("studyLanguageType") val studyLanguageType: StudyLanguage?,
)
