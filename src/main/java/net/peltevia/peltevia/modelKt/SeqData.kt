/*
 * Wraps a single "seq" string for JSON.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SeqData (
    @Expose
    @SerializedName("seq")
    var seq : String?= null
)
