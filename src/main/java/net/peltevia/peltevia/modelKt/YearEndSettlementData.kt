/*
 * Holds one user's yearly statistics as Gson reads them from JSON: card title and image, streak
 * counts, completed lessons, a grade rank ratio and the most-learned lesson days. The public
 * properties have private setters, so only Gson's reflection fills them. The ratio is read through
 * a computed property that adjusts a zero value.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.util.ifOrElse

class YearEndSettlementData {
    @SerializedName("annualCardTitle") @Expose
    var annualCardTitle: String? = null
        private set

    @SerializedName("annualCardImageUrl") @Expose
    var annualCardImageUrl: String? = null
        private set

    @SerializedName("streakTotalCount") @Expose
    var streakTotalCount: Int? = null
        private set

    @SerializedName("streakMaxCount") @Expose
    var streakMaxCount: Int? = null
        private set

    @SerializedName("completedLessonTotalCount") @Expose
    var completedLessonTotalCount: Int? = null
        private set

    /**
     * Kept private under the JSON key so that callers read only the adjusted lessonGradeRankRatio
     * below. The zero test is false for a missing (null) ratio.
     */
    @SerializedName("lessonGradeRankRatio") @Expose
    private var rawLessonGradeRankRatio: Double? = null
    // A ratio of exactly 0 is shown as 0.1
    val lessonGradeRankRatio: Double?
        get() = ifOrElse(rawLessonGradeRankRatio == 0.0, 0.1, rawLessonGradeRankRatio)

    @SerializedName("annualMostLearningLessonDays") @Expose
    var annualMostLearningLessonDays: MostLearningLessonDay? = null
        private set

    /**
     * Compares the raw ratio, not the adjusted one. An object with raw 0.0 and one with raw 0.1
     * both report lessonGradeRankRatio 0.1, yet they are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearEndSettlementData) return false

        if (annualCardImageUrl != other.annualCardImageUrl) return false
        if (annualCardTitle != other.annualCardTitle) return false
        if (streakTotalCount != other.streakTotalCount) return false
        if (streakMaxCount != other.streakMaxCount) return false
        if (completedLessonTotalCount != other.completedLessonTotalCount) return false
        if (rawLessonGradeRankRatio != other.rawLessonGradeRankRatio) return false
        if (annualMostLearningLessonDays != other.annualMostLearningLessonDays) return false

        return true
    }

    override fun hashCode(): Int {
        var result = annualCardImageUrl?.hashCode() ?: 0
        result = 31 * result + (annualCardTitle?.hashCode() ?: 0)
        result = 31 * result + (streakTotalCount?.hashCode() ?: 0)
        result = 31 * result + (streakMaxCount?.hashCode() ?: 0)
        result = 31 * result + (completedLessonTotalCount?.hashCode() ?: 0)
        result = 31 * result + (rawLessonGradeRankRatio?.hashCode() ?: 0)
        result = 31 * result + (annualMostLearningLessonDays?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the raw ratio under the name lessonGradeRankRatio, so a stored 0.0 shows as 0.0 here
     * although the getter returns 0.1.
     */
    override fun toString(): String {
        return "YearEndSettlementData(annualCardImageUrl=$annualCardImageUrl, annualCardTitle=$annualCardTitle, streakTotalCount=$streakTotalCount, streakMaxCount=$streakMaxCount, completedLessonTotalCount=$completedLessonTotalCount, lessonGradeRankRatio=$rawLessonGradeRankRatio, annualMostLearningLessonDays=$annualMostLearningLessonDays)"
    }


}
