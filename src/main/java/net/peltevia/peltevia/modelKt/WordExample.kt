package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only korean is readable outside; local and phonetic still count in equality and hashing.
 */
class WordExample (
    @SerializedName("korean") @Expose
    val korean: String? = null,
    @SerializedName("local") @Expose
    private val local: String? = null,
    @SerializedName("phonetic") @Expose
    private val phonetic: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordExample) return false

        if (korean != other.korean) return false
        if (local != other.local) return false
        if (phonetic != other.phonetic) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash order follows declaration order; reordering changes hash values but not equality.
        var result = korean?.hashCode() ?: 0
        result = 31 * result + (local?.hashCode() ?: 0)
        result = 31 * result + (phonetic?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WordExample(korean=$korean, local=$local, phonetic=$phonetic)"
    }
}
