/*
 * Board configuration mapped by Gson: a code string plus titles parsed as CategoryData, made
 * Serializable for Java serialization.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BoardConfigData(
    @field:Expose
    @field:SerializedName("code")
    var code: String? = null,
    @field:Expose
    @field:SerializedName("titles")
    var titles: CategoryData? = null,
): Serializable
