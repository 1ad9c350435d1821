package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Which subtitles the videos show: the translation, the original (Korean) track, pronunciation. */
data class UpdateSubtitleOptionRequest(
    @Expose @field:SerializedName("is_translation") val isTranslation: Boolean?,
    @Expose @field:SerializedName("is_origin_track") val isOriginTrack: Boolean?,
    @Expose @field:SerializedName("is_pronunciation") val isPronunciation: Boolean?,
)
