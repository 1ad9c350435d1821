/*
 * Carries the result of a login call as Gson parses it from the JSON keys named in
 * @SerializedName.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.Language

/**
 * Gson sets lang to null when the JSON string matches no Language constant; is_signup_next and
 * next_screen are read-only once constructed.
 */
data class LoginData(
        @Expose
        @SerializedName("login_token")
        var login_token: String? = null,

        @Expose
        @SerializedName("is_signup_next")
        val is_signup_next: Boolean? = null,

        @Expose
        @SerializedName("next_screen")
        val next_screen: String? = null,

        @Expose
        @SerializedName("lang")
        var lang: Language? = null

)
