/*
 * Request body carrying an ad log id and a key charge type. Both are private, nullable and null by
 * default.
 */
package net.peltevia.peltevia.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChargeKeyRequest(
    @SerializedName("adLogId")
    @Expose
    private var adLogId: Long? = null,

    @SerializedName("openKeyChargeType")
    @Expose
    private var openKeyChargeType: String? = null
)
