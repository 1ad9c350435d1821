package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An answer of the password reset steps: the email the step was for. */
class ForgotPasswordResponse(
    @Expose @field:SerializedName("data") val data: ForgotPasswordData? = null
) : BaseResponse()
