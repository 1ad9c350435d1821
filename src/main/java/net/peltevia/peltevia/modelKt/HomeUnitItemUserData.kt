/*
 * Gson model for the user section of the home unit response. Every property is nullable and
 * defaults to null, so a key missing from the JSON stays null instead of failing. @Expose only has
 * an effect when Gson is built to require it.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Date and time values stay raw strings with no parsing here. Nullable Booleans let callers tell
 * an absent flag from false.
 */
data class HomeUnitItemUserData (

    @Expose
    @SerializedName("seq")
    var seq: String? = null,
    @Expose
    @SerializedName("email")
    var email: String? = null,
    @Expose
    @SerializedName("username")
    var username: String? = null,
    @Expose
    @SerializedName("birth")
    var birth: String? = null,
    @Expose
    @SerializedName("gender")
    var gender: String? = null,
    @Expose
    @SerializedName("lastLoginDateTime")
    var lastLoginDateTime: String? = null,
    @Expose
    @SerializedName("timezone")
    var timezone: String? = null,
    @Expose
    @SerializedName("lang")
    var lang: String? = null,
    @Expose
    @SerializedName("serviceDateTime")
    var serviceDateTime: String? = null,
    @Expose
    @SerializedName("local")
    var local: Boolean? = null,
    @Expose
    @SerializedName("premium")
    var premium: Boolean? = null,
    @Expose
    @SerializedName("romanization")
    var romanization: Boolean? = null,
    @Expose
    @SerializedName("korean")
    var korean: Boolean? = null
        )
