/*
 * Groups lists of PaymentReviewData by language key, with one nullable list per language, as Gson
 * reads them from a single JSON object.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentReview(
    @Expose @SerializedName("KO") private val KO: ArrayList<PaymentReviewData>?,
    @Expose @SerializedName("EN") val EN: ArrayList<PaymentReviewData>?,
    @Expose @SerializedName("VI") val VI: ArrayList<PaymentReviewData>?,
    @Expose @SerializedName("PT") val PT: ArrayList<PaymentReviewData>?,
    @Expose @SerializedName("JA") val JA: ArrayList<PaymentReviewData>?,
    @Expose @SerializedName("TW") val TW: ArrayList<PaymentReviewData>?
)
