/*
 * Gson body for saving one learning answer: the content, step, word position, exercise type,
 * chosen value, whether it was correct and its grade. Every field is nullable, and by default Gson
 * leaves null fields out of the JSON it writes.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SaveLearningRecord(
    @Expose
    @SerializedName("curriculumContentId") val curriculumContentId: Long?,

    @Expose
    @SerializedName("step") val step: Int?,

    @Expose
    @SerializedName("wordSeq") val wordSeq: Int?,

    @Expose
    @SerializedName("exerciseType") val exerciseType: String?,

    @Expose
    @SerializedName("selectedValue") val selectedValue: String?,

    @Expose
    @SerializedName("corrected") val corrected: Boolean?,

    @Expose
    @SerializedName("resultGrade") val resultGrade: String?
)
