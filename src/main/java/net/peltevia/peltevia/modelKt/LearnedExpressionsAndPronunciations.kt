package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName
import net.peltevia.peltevia.enums.ContentType

/**
 * An expression (or pronunciation) the learner studied: where it comes from, its texts and cover,
 * its best score and the score's icon (imageCode).
 */
data class LearnedExpressionsAndPronunciations(
    @SerializedName("content_type") var contentType: ContentType? = null,
    @SerializedName("unit_type") var unitType: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("title_kr") var titleKr: String? = null,
    @SerializedName("has_cover") var hasCover: Boolean? = null,
    @SerializedName("cover_image") var coverImage: String? = null,
    @SerializedName("image_code") var imageCode: String? = null,
    @SerializedName("score") var score: Int? = null,
) : java.io.Serializable
