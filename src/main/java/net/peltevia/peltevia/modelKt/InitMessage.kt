/*
 * Gson model for a message holding a title and contents; either one stays null when its key is
 * absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InitMessage(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("contents")
    var contents: String? = null
)
