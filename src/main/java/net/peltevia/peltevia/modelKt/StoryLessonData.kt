package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One lesson of a story unit; imageName names its result icon once cleared. */
data class StoryLessonData(
    @Expose @field:SerializedName("seq") var seq: String? = null,
    @Expose @field:SerializedName("chapter_seq") var chapterSeq: String? = null,
    @Expose @field:SerializedName("score") var score: Int? = null,
    @Expose @field:SerializedName("title") var title: String? = null,
    @Expose @field:SerializedName("subtitle") var subtitle: String? = null,
    @Expose @field:SerializedName("is_cleared") var isCleared: Boolean? = null,
    @Expose @field:SerializedName("image_name") var imageName: String? = null
) : java.io.Serializable
