package net.peltevia.peltevia.modelKt

import android.net.Uri

/**
 * An image of a post being written: a newly picked one (imagePath) or one already on the backend
 * (imageUrl, its name there, and imageTotalUrl, its address).
 */
data class PostImageData(
    val imagePath: Uri?,
    val imageUrl: String?,
    val imageTotalUrl: String? = null,
)
