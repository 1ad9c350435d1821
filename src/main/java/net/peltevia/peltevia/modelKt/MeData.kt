package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The signed-in user (or a profile) as the backend describes it. */
data class MeData(
    @Expose @field:SerializedName("user_seq") var userSeq: Long? = null,
    @Expose @field:SerializedName("name") var name: String? = null,
    @Expose @field:SerializedName("email") var email: String? = null,
    @Expose @field:SerializedName("language") var language: String? = null,
)
