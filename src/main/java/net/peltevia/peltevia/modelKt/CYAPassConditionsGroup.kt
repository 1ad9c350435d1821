package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/**
 * An answer to an adventure's line: the words that must be heard (passConditions), its keyword
 * (what fills the line's blank), and the video it leads to.
 */
data class CYAPassConditionsGroup(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("keyword") var keyword: String? = null,
    @SerializedName("next_video_id") var nextVideoId: Long? = null,
    @SerializedName("next_video_url") var nextVideoUrl: String? = null,
    @SerializedName("pass_conditions") var passConditions: ArrayList<CYAPassCondition>? = null,
)
