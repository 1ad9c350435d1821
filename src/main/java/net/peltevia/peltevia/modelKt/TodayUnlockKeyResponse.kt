package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user's keys, as the key operations answer. */
data class TodayUnlockKeyResponse(
    @Expose @field:SerializedName("today_unlock_key") var todayUnlockKey: TodayUnlockKey? = null
) : BaseResponse()
