package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The lesson a conversation line comes from, offered as a card when the line is not passed. */
data class LessonCardData(
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("lesson_seq") var lessonSeq: String? = null,
)
