/*
 * Bundles one chapter with its lesson and conversation lists, both typed as
 * NewConversationLessonData, each read by Gson and left null when absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewChapterDetailData(
    @Expose
    @SerializedName("chapter")
    val chapter: NewChapterData? = null,
    @Expose
    @SerializedName("lesson")
    val lesson: ArrayList<NewConversationLessonData>? = null,
    @Expose
    @SerializedName("conversation")
    val conversation: ArrayList<NewConversationLessonData>? = null
)
