/*
 * Wraps the response's "data" object as a CurriculumData, null when that key is absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CurriculumResponse(
    @SerializedName("data")
    @Expose
    private var data: CurriculumData? = null

)
