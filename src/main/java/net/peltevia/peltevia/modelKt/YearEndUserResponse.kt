/*
 * Holds year-end user data that Gson parses from JSON. Every field is nullable and defaults to
 * null, so keys missing from a response stay null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YearEndUserResponse(
    @SerializedName("signupDateTime")
    @Expose
    var signupDateTime: String? = null,

    @SerializedName("completedLessonTotalCount")
    @Expose
    private var completedLessonTotalCount: Int? = null,

    @SerializedName("isTargetUser")
    @Expose
    var isTargetUser: Boolean? = null,
)
