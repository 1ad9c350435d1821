/*
 * Models one written and spoken pairing of a word as Gson reads it, with eight nullable fields.
 * Only keyword, phonetic and keywordSeq can be read from outside. Equality, hashing and printing
 * still cover all eight, the private ones included.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A written form of a word (keyword) and one way to say it (phonetic); the entries of one keyword
 * share its keywordSeq. The other fields are private with no accessor.
 */
class WordSpeakPhonetics (
    @SerializedName("seq") @Expose
    private val seq: Int? = null,
    @SerializedName("wordSeq") @Expose
    private val wordSeq: Int? = null,
    @SerializedName("title") @Expose
    private val title: String? = null,
    @SerializedName("keyword") @Expose
    val keyword: String? = null,
    @SerializedName("phonetic") @Expose
    val phonetic: String? = null,
    @SerializedName("keywordSeq") @Expose
    val keywordSeq: String? = null,
    @SerializedName("item") @Expose
    private val item: String? = null,
    @SerializedName("score") @Expose
    private val score: Int? = null
) {

    /**
     * Compares all eight fields, so two entries that share keyword, phonetic and keywordSeq but
     * hold different score or seq values are not equal. This matters wherever entries are
     * deduplicated by equals or kept in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordSpeakPhonetics) return false

        if (seq != other.seq) return false
        if (wordSeq != other.wordSeq) return false
        if (title != other.title) return false
        if (keyword != other.keyword) return false
        if (phonetic != other.phonetic) return false
        if (keywordSeq != other.keywordSeq) return false
        if (item != other.item) return false
        if (score != other.score) return false

        return true
    }

    /**
     * Uses the same eight fields in the same order as equals, with null counting as 0. keywordSeq
     * is hashed as a String even though seq and wordSeq are Int.
     */
    override fun hashCode(): Int {
        var result = seq?.hashCode() ?: 0
        result = 31 * result + (wordSeq?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (phonetic?.hashCode() ?: 0)
        result = 31 * result + (keywordSeq?.hashCode() ?: 0)
        result = 31 * result + (item?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WordSpeakPhonetics(seq=$seq, wordSeq=$wordSeq, title=$title, keyword=$keyword, phonetic=$phonetic, keywordSeq=$keywordSeq, item=$item, score=$score)"
    }
}
