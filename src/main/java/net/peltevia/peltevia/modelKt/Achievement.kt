package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A badge and the user's progress towards it (current of max); status is "COMPLETE" once earned.
 */
data class Achievement(
    @Expose @SerializedName("key") var key: String? = null,
    @Expose @SerializedName("title") var title: String? = null,
    @Expose @SerializedName("description") var description: String? = null,
    @Expose @SerializedName("image") var image: String? = null,
    @Expose @SerializedName("status") var status: String? = null,
    @Expose @SerializedName("current") var current: Int? = null,
    @Expose @SerializedName("max") var max: Int? = null,
) : Serializable
