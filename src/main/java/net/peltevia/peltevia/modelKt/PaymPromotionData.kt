/*
 * Gson model for payment promotion data, with timestamps kept as raw strings and a nested
 * MainPromotionData.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * now and baseItemCode are var and may be reassigned after parsing, while the rest are val;
 * refer_text and base_item_code map to camelCase properties.
 */
data class PaymPromotionData (
    @field:Expose
    @field:SerializedName("now")
    var now:String?=null,
    @field:Expose
    @field:SerializedName("expiredt")
    val expiredt:String?=null,
    @field:Expose
    @field:SerializedName("promotion")
    val promotion:MainPromotionData?=null,
    @field:Expose
    @field:SerializedName("refer_text")
    val referText:String?=null,
    @field:Expose
    @field:SerializedName("base_item_code")
    var baseItemCode:String?=null
)
