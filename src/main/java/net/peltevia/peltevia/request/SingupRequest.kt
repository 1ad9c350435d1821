/*
 * Gson request body for signup, with each field mapped to a JSON key of the same name.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller can name only the fields it has and
 * leave the rest unset.
 */
data class SingupRequest(
        @Expose
        @SerializedName("userName")
        val userName : String? = null,
        @Expose
        @SerializedName("coupon_code")
        val coupon_code : String? = null,
        @Expose
        @SerializedName("birth")
        val birth : String? = null,
        @Expose
        @SerializedName("gender")
        val gender : String? = null,
        @Expose
        @SerializedName("romanization")
        val romanization : Boolean? = null,
        @Expose
        @SerializedName("local")
        val local : Boolean? = null,
        @Expose
        @SerializedName("korean")
        val korean : Boolean? = null,
        @Expose
        @SerializedName("adid")
        val adid : String? = null
)
