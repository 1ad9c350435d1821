package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The app start check: whether this version must be updated, and the update dialog's text. */
class InitResponse(
    @Expose @field:SerializedName("data") val data: InitData? = null
) : BaseResponse()

/**
 * updateType picks the kind of update. forceUpdate carries the dialog text and is null when not
 * sent.
 */
data class InitData(
    @Expose @field:SerializedName("update_type") val updateType: String? = null,
    @Expose @field:SerializedName("force_update") val forceUpdate: InitMessage? = null,
)
