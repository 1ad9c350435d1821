/*
 * Maps one content's completion record from JSON: its content key, order value and completion
 * flag, each null when absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeUnitCompletesData(

    @SerializedName("contentSeq")
    @Expose
    var contentSeq: String? = null,
    @SerializedName("odr")
    @Expose
    var odr: Int? = null,
    @SerializedName("contentComplete")
    @Expose
    var contentComplete: Boolean? = null,
)
