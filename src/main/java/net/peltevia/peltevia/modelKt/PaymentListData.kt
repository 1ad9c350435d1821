/*
 * Gson model for one purchasable payment row: period, prices, discount, store item code and
 * display flags, plus an optional list of promotion text lines.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentListData (
    @field:Expose
    @field:SerializedName("seq")
    var seq: String?=null,
    @field:Expose
    @field:SerializedName("period_div")
    var periodDiv: String?=null,
    @field:Expose
    @field:SerializedName("period")
    var period: Int?=null,
    @field:Expose
    @field:SerializedName("price")
    var price: Double?=null,
    @field:Expose
    @field:SerializedName("price_v")
    var price_v: Double?=null,
    @field:Expose
    @field:SerializedName("price_prev")
    var price_prev: Double?=null,
    @field:Expose
    @field:SerializedName("discount_rate")
    var discountRate: Int?=null,
    @field:Expose
    @field:SerializedName("discount_text")
    var discount_text: String?=null,
    @field:Expose
    @field:SerializedName("store_item_cd")
    var store_item_cd: String?=null,
    @field:Expose
    @field:SerializedName("store_item_type")
    var store_item_type: String?=null,
    @field:Expose
    @field:SerializedName("isenable")
    var isenable: Int?=null,
    @field:Expose
    @field:SerializedName("view_type")
    var view_type: Int?=null,
    @field:Expose
    @field:SerializedName("isPromotion")
    var isPromotion: String?=null,
    @field:Expose
    @field:SerializedName("promotionText")
    var promotionText: ArrayList<String>?=null
)
