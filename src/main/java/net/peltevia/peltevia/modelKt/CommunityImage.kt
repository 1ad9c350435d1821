package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A picture (or video) of a post: imageUrl is its name on the backend (sent back to delete it),
 * imageTotalUrl its full address.
 */
data class CommunityImage(
    @Expose @SerializedName("image_url") var imageUrl: String? = null,
    @Expose @SerializedName("image_total_url") var imageTotalUrl: String? = null,
) : Serializable
