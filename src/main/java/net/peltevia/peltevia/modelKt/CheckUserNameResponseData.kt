/*
 * Carries the JSON exists flag, which stays null when the response omits the key.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUserNameResponseData(
    @field:Expose
    @field:SerializedName("exists")
    var exists: Boolean? = null,
)
