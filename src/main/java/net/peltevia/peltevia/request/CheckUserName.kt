/*
 * Request body wrapping a single nullable user name, null by default.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUserName(
    @SerializedName("userName")
    @Expose
    private var userName: String? = null
)
