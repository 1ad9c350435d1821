/*
 * Maps a JSON object with one key per language code plus ios and android keys to nullable strings;
 * any key missing from the JSON stays null.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are private: Gson sets them by reflection, yet other Kotlin code cannot read
 * them.
 */
data class PaymentPromotionData(
    @Expose @SerializedName("KO") private val KO: String?,
    @Expose @SerializedName("EN") private val EN: String?,
    @Expose @SerializedName("VI") private val VI: String?,
    @Expose @SerializedName("PT") private val PT: String?,
    @Expose @SerializedName("JA") private val JA: String?,
    @Expose @SerializedName("TW") private val TW: String?,
    @Expose @SerializedName("ios") private val ios: String?,
    @Expose @SerializedName("android") private val android: String?
)
