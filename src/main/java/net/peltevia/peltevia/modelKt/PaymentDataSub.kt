/*
 * Gson model grouping a payment screen's sections (user, paym, promotion and popup objects) with a
 * now string and a base item code. Each nested object is nullable, so a section missing from the
 * JSON stays null and callers must check it before use.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentDataSub(
        @field:Expose
        @field:SerializedName("user")
        var user: PaymentUserData?=null,
        @field:Expose
        @field:SerializedName("paym")
        var paym: PaymentInfoData?=null,
        @field:Expose
        @field:SerializedName("now")
        var now: String?=null,
        @field:Expose
        @field:SerializedName("promotion")
        var promotion: PromotionData?=null,
        @field:Expose
        @field:SerializedName("base_item_code")
        var base_item_code: String?=null,
        @field:Expose
        @field:SerializedName("popup")
        var popup: PaymentPopupData?=null
)
