/*
 * Holds one curriculum row that Gson fills from JSON keys matching the annotated property names,
 * covering unit, sub-unit, content, word-group and progress values. The last four properties have
 * no Gson annotations and start as false, null, false and false. All properties are private, so
 * the six getters below are the only named readers. The unit, sequence and grade values are held
 * but not returned by any of these getters.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/*
 * 클래스 : CurriculumUnit
 * 설명 : 커리큘럼 클래스
 * */
data class CurriculumUnit(
    @SerializedName("unitHeaderTitle")
    @Expose
    private var unitHeaderTitle: String? = null,

    @SerializedName("unitTitle")
    @Expose
    private var unitTitle: String? = null,

    @SerializedName("unitSubTitle")
    @Expose
    private var unitSubTitle: String? = null,

    @SerializedName("subUnitTitle")
    @Expose
    private var subUnitTitle: String? = null,

    @SerializedName("subUnitSubTitle")
    @Expose
    private var subUnitSubTitle: String? = null,

    @SerializedName("seqCts")
    @Expose
    private var seqCts: String? = null,

    @SerializedName("ctsTitle")
    @Expose
    private var ctsTitle: String? = null,

    @SerializedName("ctsCategory")
    @Expose
    private var ctsCategory: String? = null,

    @SerializedName("ctsSubTitle")
    @Expose
    private var ctsSubTitle: String? = null,

    @SerializedName("ctsOdr")
    @Expose
    private var ctsOdr: Int? = null,

    @SerializedName("curriculumUnitSeq")
    @Expose
    private var curriculumUnitSeq: Int? = null,

    @SerializedName("score")
    @Expose
    private var score: Int? = null,

    @SerializedName("wordExercise")
    @Expose
    private var wordExercise: Boolean? = null,

    @SerializedName("ctsType")
    @Expose
    private var ctsType: String? = null,

    @SerializedName("seqChapter")
    @Expose
    private var seqChapter: String? = null,

    @SerializedName("imgUrl")
    @Expose
    private var imgUrl: String? = null,

    @SerializedName("curriculumUnitSubSeq")
    @Expose
    private var curriculumUnitSubSeq: Int? = null,

    @SerializedName("resultGrade")
    @Expose
    private var resultGrade: String? = null,

    @SerializedName("days")
    @Expose
    private var days: Int? = null,

    @SerializedName("wordGroupSeq")
    @Expose
    private var wordGroupSeq: String? = null,

    @SerializedName("wordGroupTitle")
    @Expose
    private var wordGroupTitle: String? = null,

    @SerializedName("rowNum")
    @Expose
    private var rowNum: Int? = null,

    @SerializedName("comingSoonDateTime")
    @Expose
    private var comingSoonDateTime: String? = null,

    private var first: Boolean = false,
    private var childData: ArrayList<Any>? = null,
    private var select: Boolean = false,
    private var lock: Boolean = false
) {

    // Kotlin gives private properties no generated getter, so this hand-written getCtsCategory
    // does not clash with one. It returns null when "ctsCategory" was absent or null in the JSON.
    fun getCtsCategory(): String? {
        return ctsCategory
    }

    // Returns the content subtitle as parsed, with no fallback when it is null.
    fun getCtsSubTitle(): String? {
        return ctsSubTitle
    }

    // Returns the content title exactly as the JSON gave it, or null.
    fun getCtsTitle(): String? {
        return ctsTitle
    }

    // Returns the raw "imgUrl" string, unchecked, so callers must handle null or empty values
    // before loading it.
    fun getImgUrl(): String? {
        return imgUrl
    }

    // Returns the sub-unit's subtitle, or null when the JSON left it out.
    fun getSubUnitSubTitle(): String? {
        return subUnitSubTitle
    }

    // Returns the sub-unit's title, or null when the key was missing.
    fun getSubUnitTitle(): String? {
        return subUnitTitle
    }

}
