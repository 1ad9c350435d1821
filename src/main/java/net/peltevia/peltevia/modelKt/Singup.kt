/*
 * Gson model for sign-up data: a test group string and a Language enum value, both null when
 * absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.Language

data class Singup(
    @SerializedName("testGroup")
    @Expose
    val testGroup: String? = null,
    @SerializedName("lang")
    @Expose
    val lang: Language? = null
)
