package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A new post (postId null) or the new state of the post postId: its text, category, the new
 * pictures (each a JPEG/PNG file in Base64) and the names of the pictures it no longer has.
 */
data class PostCommunityRequest(
    @Expose @SerializedName("post_id") val postId: Long?,
    @Expose @SerializedName("content") val content: String,
    @Expose @SerializedName("category_id") val categoryId: String?,
    @Expose @SerializedName("images") val images: List<String>,
    @Expose @SerializedName("deleted_image_urls") val deletedImageUrls: List<String>?,
)
