/*
 * Holds one exercise word entry for Gson to read from or write to JSON, binding each property to
 * the key in its @SerializedName and marking each with @Expose so it is kept by a Gson setup that
 * drops unannotated fields. No logic lives here; score is the only var, so it alone can be
 * reassigned after parsing.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, which gives Kotlin a no-argument constructor; absent keys stay
 * null, and copy shares the same examples and phonetics lists rather than cloning them.
 */
data class ExerciseWordList(
    @Expose
    @SerializedName("wordSeq")
    val wordSeq: Int? = null,
    @Expose
    @SerializedName("groupSeq")
    val groupSeq: Int? = null,
    @Expose
    @SerializedName("groupKorean")
    val groupKorean: String? = null,
    @Expose
    @SerializedName("groupLocal")
    val groupLocal: String? = null,
    @Expose
    @SerializedName("wordTitle")
    val wordTitle: String? = null,
    @Expose
    @SerializedName("wordTitleLanguage")
    val wordTitleLanguage: String? = null,
    @Expose
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @Expose
    @SerializedName("voiceUrl")
    val voiceUrl: String? = null,
    @Expose
    @SerializedName("romanization")
    val romanization: String? = null,
    @Expose
    @SerializedName("variation")
    val variation: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("superscript")
    val superscript: String? = null,
    @Expose
    @SerializedName("exerciseType")
    val exerciseType: String? = null,
    @Expose
    @SerializedName("correctAnswer")
    val correctAnswer: String? = null,
    @Expose
    @SerializedName("examples")
    val examples: java.util.ArrayList<WordExample>? = null,
    @Expose
    @SerializedName("phonetics")
    val phonetics: java.util.ArrayList<WordSpeakPhonetics>? = null,
    @Expose
    @SerializedName("score")
    var score: String? = null,
    @Expose
    @SerializedName("orderNo")
    val orderNo: Int? = null
)
