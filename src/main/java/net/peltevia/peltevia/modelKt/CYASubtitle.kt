package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.SerializedName

/** A line of an adventure: its script, meaning, romanization, audio, and the answers that pass it. */
data class CYASubtitle(
    @SerializedName("id") var id: Long? = null,
    @SerializedName("script") var script: String? = null,
    @SerializedName("local") var local: String? = null,
    @SerializedName("romanization") var romanization: String? = null,
    @SerializedName("audio_url") var audioUrl: String? = null,
    @SerializedName("pass_conditions_groups") var passConditionsGroups: ArrayList<CYAPassConditionsGroup>? = null,
)
