/*
 * Wraps four yearly counts that Gson reads from JSON, together with a nested
 * YearEndSettlementData. Every property is nullable with a private setter, so a missing key stays
 * null and only reflection can assign values. Equality, hashing and printing run down into the
 * nested object.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class YearEndSettlementResponse {
    @SerializedName("annualSignupTotalCount") @Expose
    var annualSignupTotalCount: Int? = null
        private set

    @SerializedName("annualStreakTotalCount") @Expose
    var annualStreakTotalCount: Int? = null
        private set

    @SerializedName("annualSpeakingSentenceTotalCount") @Expose
    var annualSpeakingSentenceTotalCount: Int? = null
        private set

    @SerializedName("annualTryLessonTotalCount") @Expose
    var annualTryLessonTotalCount: Int? = null
        private set

    /**
     * The nested equals and hashCode use the raw rank ratio, so two responses can be unequal even
     * when their statistics show the same adjusted ratio.
     */
    @SerializedName("annualUserStatistics") @Expose
    var annualUserStatistics: YearEndSettlementData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearEndSettlementResponse) return false

        if (annualSignupTotalCount != other.annualSignupTotalCount) return false
        if (annualStreakTotalCount != other.annualStreakTotalCount) return false
        if (annualSpeakingSentenceTotalCount != other.annualSpeakingSentenceTotalCount) return false
        if (annualTryLessonTotalCount != other.annualTryLessonTotalCount) return false
        if (annualUserStatistics != other.annualUserStatistics) return false

        return true
    }

    /**
     * Combines the four counts and the nested object's hash in the order equals checks them, with
     * null as 0. With only annualSignupTotalCount = 2 set, the result is 2 × 31⁴ = 1847042.
     */
    override fun hashCode(): Int {
        var result = annualSignupTotalCount?.hashCode() ?: 0
        result = 31 * result + (annualStreakTotalCount?.hashCode() ?: 0)
        result = 31 * result + (annualSpeakingSentenceTotalCount?.hashCode() ?: 0)
        result = 31 * result + (annualTryLessonTotalCount?.hashCode() ?: 0)
        result = 31 * result + (annualUserStatistics?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "YearEndSettlementResponse(annualSignupTotalCount=$annualSignupTotalCount, annualStreakTotalCount=$annualStreakTotalCount, annualSpeakingSentenceTotalCount=$annualSpeakingSentenceTotalCount, annualTryLessonTotalCount=$annualTryLessonTotalCount, annualUserStatistics=$annualUserStatistics)"
    }
}
