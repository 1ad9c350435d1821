/*
 * Carries a user's service date string, a day count and a guest flag from JSON; each is null when
 * its key is missing.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentUserData(
    @Expose @SerializedName("servicedt") val servicedt: String?,
    @Expose @SerializedName("serviceday") val serviceday: Int?,
    @Expose @SerializedName("isguest") val isguest: Boolean?
)
