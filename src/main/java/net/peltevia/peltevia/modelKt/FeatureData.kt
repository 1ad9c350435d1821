/*
 * Binds three nullable integer JSON keys to mutable properties through Gson's @SerializedName and
 * @Expose annotations.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Any missing key stays null.
 */
data class FeatureData(
    @Expose
    @SerializedName("level")
    var level: Int? = null,

    @Expose
    @SerializedName("index")
    var index: Int? = null,

    @Expose
    @SerializedName("speaking")
    var speaking: Int? = null
)
