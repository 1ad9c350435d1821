/*
 * Holds one learning-word entry that Gson maps from JSON, plus the isSpeak and isSuccess flags and
 * a score string that the client sets for itself. Every constructor parameter has a default, so
 * Kotlin also emits a no-argument constructor, and a missing JSON key leaves its field at null,
 * false or the empty string. Other code reads the private fields through the getters and changes
 * the three local values through the setters. equals, hashCode and toString all read the same set
 * of fields, which leaves out orderNo.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LearningWord(
    @Expose
    @SerializedName("wordSeq")
    private val wordSeq: Int? = null,

    @Expose
    @SerializedName("groupSeq")
    private val groupSeq: Int? = null,

    @Expose
    @SerializedName("groupKorean")
    private val groupKorean: String? = null,

    @Expose
    @SerializedName("groupLocal")
    private val groupLocal: String? = null,

    @Expose
    @SerializedName("wordTitle")
    private val wordTitle: String? = null,

    @Expose
    @SerializedName("wordTitleLanguage")
    private val wordTitleLanguage: String? = null,

    @Expose
    @SerializedName("imageUrl")
    private val imageUrl: String? = null,

    @Expose
    @SerializedName("voiceUrl")
    private val voiceUrl: String? = null,

    @Expose
    @SerializedName("romanization")
    private val romanization: String? = null,

    @Expose
    @SerializedName("variation")
    private val variation: String? = null,

    @Expose
    @SerializedName("description")
    private val description: String? = null,

    @Expose
    @SerializedName("superscript")
    private val superscript: String? = null,

    private var isSpeak: Boolean = false,

    private var isSuccess: Boolean = false,

    private var score: String = "",

    @Expose
    @SerializedName("orderNo")
    val orderNo: Int? = null
) {

    fun getDescription(): String? {
        return description
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getRomanization(): String? {
        return romanization
    }

    /**
     * Never null: it is the empty string until setScore or the constructor supplies another value.
     */
    fun getScore(): String {
        return score
    }

    fun getSuperscript(): String? {
        return superscript
    }

    fun getVariation(): String? {
        return variation
    }

    fun getVoiceUrl(): String? {
        return voiceUrl
    }

    fun getWordTitle(): String? {
        return wordTitle
    }

    fun getWordTitleLanguage(): String? {
        return wordTitleLanguage
    }

    fun isSpeak(): Boolean {
        return isSpeak
    }

    fun isSuccess(): Boolean {
        return isSuccess
    }

    /**
     * isSpeak, isSuccess and score all feed equals and hashCode. An instance held in a hash-based
     * collection must therefore be taken out before these setters run and put back afterwards.
     */
    fun setSpeak(speak: Boolean) {
        isSpeak = speak
    }

    fun setSuccess(success: Boolean) {
        isSuccess = success
    }

    fun setScore(score: String) {
        this.score = score
    }

    /**
     * Compares every field except orderNo, so two words that differ only in orderNo are equal.
     * Each nullable check treats a pair as different when exactly one side is null, or when both
     * are non-null and unequal; two nulls match. The order of the checks only decides how early a
     * mismatch returns.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as LearningWord
        if (if (wordSeq != null) wordSeq != that.wordSeq else that.wordSeq != null) return false
        if (if (groupSeq != null) groupSeq != that.groupSeq else that.groupSeq != null) return false
        if (if (groupKorean != null) groupKorean != that.groupKorean else that.groupKorean != null) return false
        if (if (groupLocal != null) groupLocal != that.groupLocal else that.groupLocal != null) return false
        if (if (wordTitle != null) wordTitle != that.wordTitle else that.wordTitle != null) return false
        if (if (wordTitleLanguage != null) wordTitleLanguage != that.wordTitleLanguage else that.wordTitleLanguage != null) return false
        if (if (imageUrl != null) imageUrl != that.imageUrl else that.imageUrl != null) return false
        if (if (voiceUrl != null) voiceUrl != that.voiceUrl else that.voiceUrl != null) return false
        if (if (romanization != null) romanization != that.romanization else that.romanization != null) return false
        if (if (variation != null) variation != that.variation else that.variation != null) return false
        if (if (description != null) description != that.description else that.description != null) return false
        if (if (superscript != null) superscript != that.superscript else that.superscript != null) return false
        if (isSpeak != that.isSpeak) return false
        return if (isSuccess != that.isSuccess) false else score == that.score
    }

    /**
     * Folds the same fields as equals, in the same order, with the 31 * result + h scheme, where a
     * null field adds 0. On the JVM a Boolean hashes to 1231 for true and 1237 for false. For
     * example, wordSeq = 2 with every other nullable field null starts at 2, and each later null
     * step only multiplies by 31 until the flags and score are added.
     */
    override fun hashCode(): Int {
        var result: Int = if (wordSeq != null) wordSeq.hashCode() else 0
        result = 31 * result + if (groupSeq != null) groupSeq.hashCode() else 0
        result = 31 * result + if (groupKorean != null) groupKorean.hashCode() else 0
        result = 31 * result + if (groupLocal != null) groupLocal.hashCode() else 0
        result = 31 * result + if (wordTitle != null) wordTitle.hashCode() else 0
        result = 31 * result + if (wordTitleLanguage != null) wordTitleLanguage.hashCode() else 0
        result = 31 * result + if (imageUrl != null) imageUrl.hashCode() else 0
        result = 31 * result + if (voiceUrl != null) voiceUrl.hashCode() else 0
        result = 31 * result + if (romanization != null) romanization.hashCode() else 0
        result = 31 * result + if (variation != null) variation.hashCode() else 0
        result = 31 * result + if (description != null) description.hashCode() else 0
        result = 31 * result + if (superscript != null) superscript.hashCode() else 0
        result = 31 * result + isSpeak.hashCode()
        result = 31 * result + isSuccess.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }

    /**
     * Prints every field except orderNo; string concatenation renders a null field as the text
     * null.
     */
    override fun toString(): String {
        return "LearningWord(" +
                "wordSeq=" + wordSeq +
                ", groupSeq=" + groupSeq +
                ", groupKorean=" + groupKorean +
                ", groupLocal=" + groupLocal +
                ", wordTitle=" + wordTitle +
                ", wordTitleLanguage=" + wordTitleLanguage +
                ", imageUrl=" + imageUrl +
                ", voiceUrl=" + voiceUrl +
                ", romanization=" + romanization +
                ", variation=" + variation +
                ", description=" + description +
                ", superscript=" + superscript +
                ", isSpeak=" + isSpeak +
                ", isSuccess=" + isSuccess +
                ", score=" + score +
                ')'
    }
}
