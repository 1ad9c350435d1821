package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The user's keys: how many were given and how many are spent. */
data class TodayUnlockKey(
    @Expose @field:SerializedName("key_count") var keyCount: Int? = null,
    @Expose @field:SerializedName("used_key_count") var usedKeyCount: Int? = null
)
