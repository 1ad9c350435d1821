package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One branded content of the branded tab; keyId names it to the branded operations. */
data class BrandedItem(
    @Expose @field:SerializedName("key_id") var keyId: String? = null,
    @Expose @field:SerializedName("title") var title: String? = null
)
