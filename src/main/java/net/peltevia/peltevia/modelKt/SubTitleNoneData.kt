/*
 * Gson-mapped subtitle line with text, phonetic and in/out times as strings; the two Int *_num
 * fields default to 0 and, unlike the rest, carry no @Expose or @SerializedName.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubTitleNoneData(
    @Expose
    @SerializedName("subtitle")
    private var subtitle: String? = null,
    @Expose
    @SerializedName("phonetic")
    private var phonetic: String? = null,
    @Expose
    @SerializedName("time_in")
    private var time_in: String? = null,
    @Expose
    @SerializedName("time_out")
    private var time_out: String? = null,

    private var time_in_num: Int? = 0,
    private var time_out_num: Int? = 0,
)
