/*
 * Holds one review as parsed by Gson: language, background and profile image URLs, area, name and
 * contents. Every field is a private nullable var defaulting to null, so Gson fills them by
 * reflection and any missing key stays null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReviewData(
    @SerializedName("lang")
    @Expose
    private var lang: String? = null,
    @SerializedName("backgroundImageUrl")
    @Expose
    private var backgroundImageUrl: String? = null,
    @SerializedName("profileImageUrl")
    @Expose
    private var profileImageUrl: String? = null,
    @SerializedName("area")
    @Expose
    private var area: String? = null,
    @SerializedName("name")
    @Expose
    private var name: String? = null,
    @SerializedName("contents")
    @Expose
    private var contents: String? = null,
)
