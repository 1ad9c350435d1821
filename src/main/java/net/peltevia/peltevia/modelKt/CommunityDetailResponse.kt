/*
 * Wraps one post's detail under the JSON key "data", which is null when absent.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommunityDetailResponse(
    @Expose @SerializedName("data") var data: CommunityDetail? = null,
)
