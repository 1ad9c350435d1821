/*
 * Holds one nullable string for each of the JSON keys EN, VI, PT, JA and TW. A key missing from
 * the JSON leaves its field null. Being Serializable lets it nest inside BoardConfigData.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryData(
    @field:Expose
    @field:SerializedName("EN")
    var en: String? = null,
    @field:Expose
    @field:SerializedName("VI")
    var vi: String? = null,
    @field:Expose
    @field:SerializedName("PT")
    var pt: String? = null,
    @field:Expose
    @field:SerializedName("JA")
    var ja: String? = null,
    @field:Expose
    @field:SerializedName("TW")
    var tw: String? = null
): Serializable
