package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A social sign-in's (or social sign-up's) answer: the session token and whether the new-user steps come next. */
class SnsLoginResponse(
    @Expose @field:SerializedName("login_data") val loginData: LoginData? = null
) : BaseResponse()
