/*
 * Holds one study-language option from JSON: an enum type, a speech type, a label and an icon URL.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.StudyLanguage

data class StudyLanguageData (
    @SerializedName("studyLanguageType")
    @Expose
    var studyLanguageType: StudyLanguage? = null,
    @SerializedName("speechType")
    @Expose
    var speechType: String? = null,
    @SerializedName("label")
    @Expose
    var label: String? = null,
    @SerializedName("iconUrl")
    @Expose
    var iconUrl: String? = null
)
