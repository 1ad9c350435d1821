/*
 * The backend stand-in's operations for the premium screens: the plans (paym_items), the
 * user's orders (paym_orders), promotion codes, and the free-ad checks. An order becomes complete
 * only with the token of a purchase the store made for the order's product (the store stand-in's
 * record, StoreStandIn.purchaseFor, plays the store's verification service); a user is premium while
 * a completed order's term lasts.
 */
package net.peltevia.stub

import com.android.billingclient.api.StoreStandIn
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object PremiumHandlers {
    private const val DATE = "yyyy-MM-dd HH:mm:ss"

    fun register(server: BackendServer) {
        handle(server, "paym_info_item_list", ::itemList)
        handle(server, "paym_add_order", ::addOrder)
        handle(server, "paym_cancel_order", ::cancelOrder)
        handle(server, "paym_complete_order", ::completeOrder)
        handle(server, "paym_get_myorder_check", ::myOrderCheck)
        handle(server, "paym_history", ::history)
        handle(server, "paym_check_promotion", ::checkPromotion)
        handle(server, "check_peltevia_ads", ::pelteviaAd)
        handle(server, "cts_free_ad_update", ::freeAdUpdate)
    }

    /** These operations are the app's ApiManager calls, which read a refusal's code from desc. */
    private fun handle(server: BackendServer, method: String, operation: (Call) -> JsonObject) =
        server.handle(method) { call ->
            try {
                operation(call)
            } catch (e: Refused) {
                throw Refused(e.code, e.code)
            }
        }

    /** The plans on sale, and the user's premium term (servicedt, days left in serviceday). */
    private fun itemList(call: Call): JsonObject {
        val user = call.user()
        val end = premiumEnd(call.data, user.get("user_seq").asLong)
        val sub = JsonObject().apply {
            add("user", JsonObject().apply {
                end?.let {
                    addProperty("servicedt", format(it))
                    addProperty("serviceday", TimeUnit.MILLISECONDS.toDays(it.time - System.currentTimeMillis()))
                }
                addProperty("isguest", false)
            })
            addProperty("now", format(Date()))
            addProperty("base_item_code", onSale(call.data).firstOrNull()?.get("store_item_cd")?.asString)
        }
        return Reply.item(sub).apply { getAsJsonObject("data").add("list", JsonArray().apply { onSale(call.data).forEach { add(it) } }) }
    }

    /** A new order for a plan on sale; the order's seq is what the app later completes or cancels. */
    private fun addOrder(call: Call): JsonObject {
        val user = call.user()
        val item = onSale(call.data).firstOrNull { it.get("seq").asString == call.string("seq_paym_item") }
            ?: throw Refused("not.found.record", "no such plan")
        val order = JsonObject().apply {
            addProperty("seq", call.data.nextSeq("paym_orders", "seq").toString())
            add("user_seq", user.get("user_seq"))
            add("seq_paym_item", item.get("seq"))
            addProperty("status", "request")
            addProperty("purchasedt", format(Date()))
        }
        call.data.table("paym_orders").add(order)
        return Reply.item(orderItem(call.data, order))
    }

    private fun cancelOrder(call: Call): JsonObject {
        val order = requested(call, call.string("seq"))
        order.addProperty("status", "cancel")
        return Reply.item(orderItem(call.data, order))
    }

    /** Completes an order with the purchase token the store gave for the order's product. */
    private fun completeOrder(call: Call): JsonObject {
        val order = requested(call, call.string("seq"))
        val token = call.string("purchase_token") ?: throw Refused("fail.appstore.token.check", "no purchase token")
        val purchase = StoreStandIn.purchaseFor(token)
        val item = item(call.data, order)
        if (purchase == null || item == null || !purchase.products.contains(item.get("store_item_cd").asString) ||
            call.data.rows("paym_orders").any { it.get("purchase_token")?.asString == token }
        ) throw Refused("fail.appstore.token.check", "the store has no such purchase for this order")
        order.addProperty("status", "complete")
        order.addProperty("purchase_token", token)
        order.addProperty("order_id", purchase.orderId)
        order.addProperty("purchasedt", format(Date()))
        return Reply.item(orderItem(call.data, order))
    }

    /**
     * Restoring a purchase the app still holds: status 0 with the order to complete when the order
     * (by seq_paym, else by a store purchase of a plan) is not complete yet, status 1 when it is.
     */
    private fun myOrderCheck(call: Call): JsonObject {
        val user = call.user()
        val orders = call.data.rows("paym_orders").filter { it.get("user_seq").asLong == user.get("user_seq").asLong }
        val token = call.string("purchase_token")
        val order = orders.firstOrNull { it.get("purchase_token")?.asString == token }
            ?: orders.firstOrNull { it.get("seq").asString == call.string("seq_paym") && it.get("status").asString == "request" }
            ?: StoreStandIn.purchaseFor(token ?: "")?.let { purchase ->
                val item = onSale(call.data).firstOrNull { purchase.products.contains(it.get("store_item_cd").asString) }
                    ?: throw Refused("not.found.record", "no plan for this purchase")
                JsonObject().apply {
                    addProperty("seq", call.data.nextSeq("paym_orders", "seq").toString())
                    add("user_seq", user.get("user_seq"))
                    add("seq_paym_item", item.get("seq"))
                    addProperty("status", "request")
                    addProperty("purchasedt", format(Date()))
                }.also { call.data.table("paym_orders").add(it) }
            }
            ?: throw Refused("not.found.record", "no such order")
        return Reply.item(JsonObject().apply {
            add("seq_paym", order.get("seq"))
            addProperty("status", if (order.get("status").asString == "complete") 1 else 0)
        })
    }

    /** The user's orders, newest first; a status ("complete", "cancel", "request") keeps only those. */
    private fun history(call: Call): JsonObject {
        val user = call.user()
        val status = call.string("status").orEmpty()
        val rows = call.data.rows("paym_orders")
            .filter { it.get("user_seq").asLong == user.get("user_seq").asLong }
            .filter { status.isEmpty() || it.get("status").asString == status }
            .sortedByDescending { it.get("purchasedt").asString }
            .map { order ->
                val item = item(call.data, order)
                JsonObject().apply {
                    add("price", item?.get("price"))
                    add("period", item?.get("period"))
                    add("period_div", item?.get("period_div"))
                    add("purchased", item?.get("title"))
                    add("purchasedt", order.get("purchasedt"))
                    add("status", order.get("status"))
                }
            }
        return Reply.list(rows)
    }

    /** A promotion code: its expiry and the plans it offers; an unknown or expired code is refused. */
    private fun checkPromotion(call: Call): JsonObject {
        call.user()
        val promotion = call.data.find("paym_promotions") { it.get("code").asString.equals(call.string("code")?.trim(), true) }
            ?: throw Refused("check.promotion.code", "unknown promotion code")
        val expires = parse(promotion.get("expiredt").asString)
        if (expires.before(Date())) throw Refused("check.expired.promotion.code", "the promotion has ended")
        val seqs = promotion.getAsJsonArray("item_seqs").map { it.asString }
        val item = JsonObject().apply {
            addProperty("now", format(Date()))
            add("expiredt", promotion.get("expiredt"))
        }
        return Reply.item(item).apply {
            getAsJsonObject("data").add("list", JsonArray().apply { onSale(call.data).filter { it.get("seq").asString in seqs }.forEach { add(it) } })
        }
    }

    /** The app's own ad for a position ("B" banner, "F" free ad); none in the data: no fill. */
    private fun pelteviaAd(call: Call): JsonObject {
        call.user()
        val ad = call.data.find("peltevia_ads") { it.get("position")?.asString == call.string("position") }
            ?: throw Refused("not.found.record", "no ad for this position")
        return Reply.item(ad)
    }

    /**
     * A free-ad event (status 2 started, 3 watched, 9 closed early). A watched ad counts toward the
     * day's limit; past the limit the event is refused.
     */
    private fun freeAdUpdate(call: Call): JsonObject {
        val user = call.user()
        val max = call.data.rows("free_ad_settings").first().get("max_free_ad").asInt
        val today = format(Date()).substring(0, 10)
        val watched = call.data.rows("free_ad_events").count {
            it.get("user_seq").asLong == user.get("user_seq").asLong && it.get("status").asInt == 3 && it.get("date").asString == today
        }
        val status = call.int("status") ?: throw Refused("check.parameter", "status is required")
        if (status == 3 && watched >= max) throw Refused("check.free.ad.limit", "no free ads left today")
        call.data.table("free_ad_events").add(JsonObject().apply {
            add("user_seq", user.get("user_seq"))
            addProperty("seq", call.string("seq"))
            addProperty("status", status)
            addProperty("seq_ad", call.string("seq_ad"))
            addProperty("date", today)
        })
        return Reply.item(JsonObject().apply {
            addProperty("seq", call.string("seq"))
            addProperty("cnt_free_ad", watched + if (status == 3) 1 else 0)
            addProperty("max_free_ad", max)
        })
    }

    private fun onSale(data: BackendData) = data.rows("paym_items").filter { it.get("isenable").asInt == 1 }

    private fun item(data: BackendData, order: JsonObject) =
        data.find("paym_items") { it.get("seq").asString == order.get("seq_paym_item").asString }

    /** The user's order awaiting payment, or a refusal. */
    private fun requested(call: Call, seq: String?): JsonObject {
        val user = call.user()
        val order = call.data.find("paym_orders") { it.get("seq").asString == seq && it.get("user_seq").asLong == user.get("user_seq").asLong }
            ?: throw Refused("not.found.record", "no such order")
        if (order.get("status").asString != "request") throw Refused("check.paym.status", "the order is ${order.get("status").asString}")
        return order
    }

    /** An order as the app reads it: the plan's fields with the order's seq. */
    private fun orderItem(data: BackendData, order: JsonObject) = (item(data, order)?.deepCopy() ?: JsonObject()).apply {
        add("seq", order.get("seq"))
    }

    /** When the user's premium ends: the latest end of a completed order (a plan of period "L" lasts for good). */
    fun premiumEnd(data: BackendData, userSeq: Long): Date? = data.rows("paym_orders")
        .filter { it.get("user_seq").asLong == userSeq && it.get("status").asString == "complete" }
        .mapNotNull { order ->
            val item = item(data, order) ?: return@mapNotNull null
            Calendar.getInstance().apply {
                time = parse(order.get("purchasedt").asString)
                val period = item.get("period").asInt
                when (item.get("period_div").asString) {
                    "Y" -> add(Calendar.YEAR, period)
                    "D" -> add(Calendar.DAY_OF_MONTH, period)
                    "L" -> add(Calendar.YEAR, 100)
                    else -> add(Calendar.MONTH, period)
                }
            }.time
        }
        .maxOrNull()?.takeIf { it.after(Date()) }

    private fun format(date: Date) = SimpleDateFormat(DATE, Locale.US).format(date)
    private fun parse(text: String) = SimpleDateFormat(DATE, Locale.US).parse(text)!!
}
