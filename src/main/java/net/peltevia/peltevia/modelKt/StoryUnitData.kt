package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One unit of a story: its conversation (or adventure) and its lessons, and whether it is open. */
data class StoryUnitData(
    @Expose @field:SerializedName("seq") var seq: String? = null,
    @Expose @field:SerializedName("type") var type: String? = null,
    @Expose @field:SerializedName("is_soon") var isSoon: Boolean? = null,
    @Expose @field:SerializedName("locked") var locked: Boolean? = null,
    @Expose @field:SerializedName("cover") var cover: String? = null,
    @Expose @field:SerializedName("lesson_count") var lessonCount: Int? = null,
    @Expose @field:SerializedName("lessons") var lessons: ArrayList<StoryLessonData>? = null,
    @Expose @field:SerializedName("conversations") var conversations: ArrayList<StoryConversationData>? = null,
    @Expose @field:SerializedName("cyoa") var cyoa: ArrayList<StoryCYOAData>? = null,
    @Expose @field:SerializedName("price") var price: Int? = null,
    @Expose @field:SerializedName("is_completed") var isCompleted: Boolean? = null,
    var isSelect: Boolean = false
) : java.io.Serializable
