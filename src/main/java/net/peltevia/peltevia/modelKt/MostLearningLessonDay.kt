/*
 * Carries one Int per weekday, read from upper-case JSON keys such as "MONDAY", into lower-case
 * Kotlin properties.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any weekday key missing from the JSON leaves its property null rather than zero.
 */
data class MostLearningLessonDay(
    @Expose
    @SerializedName("MONDAY")
    var monday: Int? = null,
    @Expose
    @SerializedName("TUESDAY")
    var tuesday: Int? = null,
    @Expose
    @SerializedName("WEDNESDAY")
    var wednesday: Int? = null,
    @Expose
    @SerializedName("THURSDAY")
    var thursday: Int? = null,
    @Expose
    @SerializedName("FRIDAY")
    var friday: Int? = null,
    @Expose
    @SerializedName("SATURDAY")
    var saturday: Int? = null,
    @Expose
    @SerializedName("SUNDAY")
    var sunday: Int? = null
)
