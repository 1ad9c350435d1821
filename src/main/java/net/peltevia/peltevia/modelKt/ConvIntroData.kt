/*
 * Gson fills this record from a JSON object: a title, the time_in and time_out strings, and the
 * pt_left and pt_top integers.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also creates a no-argument constructor, and keys
 * missing from the JSON leave null strings and 0 integers.
 */
data class ConvIntroData(
    @SerializedName("title")
    @Expose
    private  var title: String? = null,

    @SerializedName("time_in")
    @Expose
    private var time_in: String? = null,

    @SerializedName("time_out")
    @Expose
    private var time_out: String? = null,

    @SerializedName("pt_left")
    @Expose
    private var pt_left: Int? = 0,

    @SerializedName("pt_top")
    @Expose
    private var pt_top: Int? = 0

)
