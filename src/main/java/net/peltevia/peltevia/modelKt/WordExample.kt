/*
 * Carries one exercise choice as three nullable strings read by Gson, with value-based equality,
 * hashing and printing.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A choice of a word exercise: its Korean text, its text in the learner's language and its romanization.
 */
class WordExample (
    @SerializedName("korean") @Expose
    val korean: String? = null,
    @SerializedName("local") @Expose
    val local: String? = null,
    @SerializedName("phonetic") @Expose
    val phonetic: String? = null
) {

    /**
     * Equal only when the Korean, local and phonetic texts all match, so the same Korean text with
     * another romanization counts as a different choice.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordExample) return false

        if (korean != other.korean) return false
        if (local != other.local) return false
        if (phonetic != other.phonetic) return false

        return true
    }

    /**
     * Combines the three texts in the order equals checks them, with null giving 0, so an all-null
     * example hashes to 0.
     */
    override fun hashCode(): Int {
        var result = korean?.hashCode() ?: 0
        result = 31 * result + (local?.hashCode() ?: 0)
        result = 31 * result + (phonetic?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WordExample(korean=$korean, local=$local, phonetic=$phonetic)"
    }
}
