/*
 * Gson-mapped response that carries a study language, an A/B test project code type and a test
 * group, all nullable.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SelectStudyLanguageResponse(
    @SerializedName("abTestProjectCodeType") @Expose
    var abTestProjectCodeType: String?,

    @SerializedName("lang") @Expose
    var lang: String?,

    @SerializedName("testGroup") @Expose
    var testGroup: String?
)
