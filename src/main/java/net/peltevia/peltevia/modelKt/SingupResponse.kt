/*
 * Wraps the sign-up data found under the response's data key.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SingupResponse(
    @SerializedName("data")
    @Expose
    val data: Singup? = null
)
