package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** The next content of a list (ItemData.next_cts, LessonContentResponse.next_cts). */
data class NextCtsData(
    @SerializedName("seq")
    var seq: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("seq_chap")
    var seqChap: String? = null,
    @SerializedName("seq_next")
    var seqNext: String? = null,
    @SerializedName("chapter_end")
    var chapterEnd: Int? = null,
)
