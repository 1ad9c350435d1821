/*
 * Names a content by cts_seq and its non-null cts_type; course_seq defaults to null.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.SerializedName

data class SendStreakRequest(
    @SerializedName("cts_seq") val cts_seq: String?,
    @SerializedName("cts_type") val cts_type: String,
    @SerializedName("course_seq") val course_seq: String? = null,
)
