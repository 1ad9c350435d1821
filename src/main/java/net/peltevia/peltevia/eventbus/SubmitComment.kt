/*
 * Comment submission result mapped by Gson to the keys commentCount, seq and isMy; every field is
 * nullable and defaults to null.
 */
package net.peltevia.peltevia.eventbus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitComment(
    @SerializedName("commentCount")
    @Expose
    var commentCount: Int? = null,
    @SerializedName("seq")
    @Expose
    var seq: Long? = null,
    @SerializedName("isMy")
    @Expose
    var isMy: Boolean? = null,
)
