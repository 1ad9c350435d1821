/*
 * Gson model of an order check result: a payment sequence string and an integer status, both
 * nullable and null when missing.
 */
package net.peltevia.peltevia.modelKt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymMyOrderCheck(
        @field:Expose
        @field:SerializedName("seq_paym")
        var seq_paym : String?=null,
        @field:Expose
        @field:SerializedName("status")
        var status : Int?=null
)
