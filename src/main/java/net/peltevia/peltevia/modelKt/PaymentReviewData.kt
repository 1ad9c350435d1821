/*
 * Holds one review entry parsed from JSON, with a helper that joins the reviewer name and time
 * into a single display string.
 */
package net.peltevia.peltevia.modelKt

import android.text.SpannableString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentReviewData(
    @SerializedName("title")
    @Expose
    val title: String?,

    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("score")
    @Expose
    val score: Int?,

    @SerializedName("time")
    @Expose
    val time: String?,

    @SerializedName("contents")
    @Expose
    val contents: String? = null,

    @SerializedName("content")
    @Expose
    val spannableString: SpannableString? = null,
) {
    /**
     * Formats via "%s, %s", so name "A" and time "3d" give "A, 3d", and a null name gives "null,
     * 3d".
     */
    fun getNameAndTime() = String.format("%s, %s", name, time)
}
