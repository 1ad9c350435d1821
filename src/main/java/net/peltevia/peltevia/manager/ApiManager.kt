/*
 * Sends the app's named API calls through a Retrofit service and turns each JSON reply into a
 * typed callback. Each public request method builds a header map with createHeaders, where the
 * method name travels in Peltevia-Method, and puts its arguments in a body map. It hands both to
 * request, together with a Gson type token for the expected NetworkResult shape and a listener
 * that turns item/list results into a CompletionListener call. request enqueues the call, tracks
 * it in calls until a reply or failure arrives, parses the body and reports through onSuccess or
 * onError. Instances come from getOrCreate in the companion, which keeps one per application
 * context.
 */
package net.peltevia.peltevia.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.peltevia.peltevia.interfaced.CompletionListener
import net.peltevia.peltevia.modelKt.FreeAdData
import net.peltevia.peltevia.modelKt.ItemData
import net.peltevia.peltevia.modelKt.NetworkResult
import net.peltevia.peltevia.modelKt.PaymMyOrderCheck
import net.peltevia.peltevia.modelKt.PaymPromotionData
import net.peltevia.peltevia.modelKt.PaymentDataSub
import net.peltevia.peltevia.modelKt.PaymentListData
import net.peltevia.peltevia.modelKt.PurchaseHistoryData
import net.peltevia.peltevia.modelKt.PelteviaAdData
import net.peltevia.peltevia.modelKt.PelteviaDatas
import net.peltevia.peltevia.network.RequestResultListener
import net.peltevia.peltevia.network.apiconfig.NetworkConfig
import net.peltevia.peltevia.network.initialize.RetrofitCreator
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.UserShareds
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Obtain instances through getOrCreate: the init block throws RuntimeException whenever instance
 * is already set, so a direct second construction fails.
 */
class ApiManager constructor(private val context: Context){
    /**
     * One Gson instance parses every reply, in both the typed pass and the fallback pass of
     * request.
     */
    private val gson: Gson = Gson()
    /**
     * Calls enqueued by request that have not yet been answered. Each is added before enqueue and
     * removed in onResponse or onFailure; when the service is null, a null entry is added and no
     * callback follows.
     */
    private val calls: ArrayList<Call<JsonObject>?> = ArrayList()

    private val userShareds: UserShareds

    init {
        if (instance != null) {
            throw RuntimeException("Use getInstance() method to get the single instance of this class.")
        }
        userShareds = UserShareds.getInstance(context)
    }

    /**
     * Returns the fixed header set plus the method name. The values here are the same for every
     * request, so only Peltevia-Method and the token differ between calls.
     */
    private fun createHeaders(requestName: String): HashMap<String, Any> {
        val params: HashMap<String, Any> = HashMap()

        params["Peltevia-Businessmodel"] = 1
        params["Peltevia-Apiversion"] = "1.0"
        params["Peltevia-Appversion"] = "1.13.9"
        params["Peltevia-Device"] = 2
        params["Peltevia-Method"] = requestName
        // The token is read when the headers are built; if it is null, the Peltevia-Token key is
        // left out rather than sent empty.
        UserShareds.getInstance(context).token?.let { params["Peltevia-Token"] = it }

        return params
    }

    /**
     * Shared engine for all request methods. type must describe NetworkResult<T, U> for the same T
     * and U as listener, because the parsed result's item and list are passed to it unchecked. A
     * non-null apiService that is not a NetworkConfig throws ClassCastException at the cast; a
     * null one means nothing is sent and the listener is never called.
     */
    private fun <T, U> request(
        apiService: Any?,
        header: HashMap<String, Any>,
        params: HashMap<String, Any?>,
        type: Type,
        listener: RequestResultListener<T, U>?
    ) {
        Dlog.debug("url : " + RetrofitCreator.getBaseUrl())
        // the session token is left out of the log
        Dlog.debug("header : ${header - "Peltevia-Token"}")
        Dlog.debug("parameters : $params")

        // 우선 요청 파라미터를 담아 Call 객체를 초기화한다.
        val requestCall = (apiService as NetworkConfig?)?.request(header, params)
        // Added before enqueue so the call stays tracked while in flight; both callbacks below
        // remove it.
        calls.add(requestCall)
        requestCall?.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                Dlog.debug("${header["Peltevia-Method"]} response: ${response.body()}")
                try {
                    // Gson's fromJson on a null JsonElement yields null, so a missing body
                    // (Retrofit gives null for non-2xx responses) leads to the final else branch
                    // and onError(null).
                    val result: NetworkResult<T, U>? = gson.fromJson(response.body(), type)
                    // Routing: success true calls onSuccess with data.item and data.list, either
                    // of which is null when data is absent. A false flag whose desc is exactly
                    // empty is also delivered through onSuccess. Anything else, including a null
                    // result or a missing flag, calls onError with desc.
                    if (result?.success == true) {
                        listener?.onSuccess(result.data?.item, result.data?.list)
                    } else if (result?.success == false && result.desc == "") {
                        listener?.onSuccess(result.data?.item, result.data?.list)
                    } else {
                        listener?.onError(result?.desc)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Second attempt with the loose NetworkResult<Any, Any> shape, so a desc can
                    // still be read when item or list does not fit T or U. The outer try also
                    // wraps the listener calls, so an exception thrown inside onSuccess lands here
                    // too and the listener then also receives onError.
                    try {
                        // 에러 메세지 모델에 보자.
                        val type: Type =
                            object : TypeToken<NetworkResult<Any, Any>?>() {}.type
                        // The string template turns the JsonObject back into JSON text; a null
                        // body becomes the text "null", which Gson parses to null, and the
                        // listener gets onError(null).
                        val result: NetworkResult<*, *>? = gson.fromJson("${response.body()}", type)
                        listener?.onError(result?.desc)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Neither shape could be parsed, so a fixed code replaces the server
                        // message.
                        listener?.onError("JSON_PARSING_ERROR")
                    }
                }
                // Runs after the listener has been notified on every path of onResponse, including
                // both catch branches.
                calls.remove(requestCall)
                call.cancel()
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Dlog.e("${header["Peltevia-Method"]} error message : ${t.message}")
                // Only transport-level failures arrive here; HTTP error statuses go through
                // onResponse instead. The listener gets the fixed code "NETWORK_ERROR", and
                // t.message appears only in the log.
                listener?.onError("NETWORK_ERROR")
                calls.remove(requestCall)
                call.cancel()
            }
        })
    }

    /**
     * Body keys are seq and status, with seq_ad added only when ad_status is 2 and sLink is
     * non-null. For example, status 1 gives {seq, status}; status 2 with a link gives {seq,
     * status, seq_ad}; status 2 with a null link gives {seq, status}.
     */
    fun requestCtsFreeAdUpdate(mst_seq: String?, ad_status: Int?, sLink: String?, completion: CompletionListener<PelteviaDatas<FreeAdData, Class<*>>>) {
        val method = "cts_free_ad_update"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()
        body["seq"] = mst_seq
        body["status"] = ad_status
        if (ad_status == 2 && sLink != null) {
            body["seq_ad"] = sLink
        }

        // Uses createServiceDefault, as do requestCtsFreePelteviaAdCheck and
        // requestPaymentHistory; the payment order, info, promotion and my-order calls use
        // createService.
        request(RetrofitCreator.createServiceDefault(NetworkConfig::class.java), header, body, CtsFreeAdCheckType().type, CtsFreeAdCheckListener(completion))
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic NetworkResult type at runtime so
     * Gson can build FreeAdData items. Class<*> fills the list slot where no list is expected.
     */
    private class CtsFreeAdCheckType: TypeToken<NetworkResult<FreeAdData, Class<*>>>() {}
    /**
     * Adapts the item/list callback to CompletionListener. Success delivers PelteviaDatas(item,
     * list) with true and "SUCCESS", and errors deliver null, false and the server or fallback
     * message. The other listener classes below follow the same rule.
     */
    private class CtsFreeAdCheckListener(var listener: CompletionListener<PelteviaDatas<FreeAdData, Class<*>>>): RequestResultListener<FreeAdData, Class<*>> {
        override fun onSuccess(item: FreeAdData?, list: ArrayList<Class<*>>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * Sends only position in the body; the reply's item is parsed as PelteviaAdData and the list
     * slot is unused.
     */
    fun requestCtsFreePelteviaAdCheck(position: String?, completion: CompletionListener<PelteviaDatas<PelteviaAdData, Class<*>>>) {
        val method = "check_peltevia_ads"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()
        body["position"] = position

        request(RetrofitCreator.createServiceDefault(NetworkConfig::class.java), header, body, CtsFreePelteviaAdCheckType().type, CtsFreePelteviaAdCheckListener(completion))
    }

    private class CtsFreePelteviaAdCheckType: TypeToken<NetworkResult<PelteviaAdData, Class<*>>>() {}
    private class CtsFreePelteviaAdCheckListener(private var listener: CompletionListener<PelteviaDatas<PelteviaAdData, Class<*>>>): RequestResultListener<PelteviaAdData, Class<*>> {
        override fun onSuccess(item: PelteviaAdData?, list: ArrayList<Class<*>>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * The body stays empty, so the server tells this request apart only by the Peltevia-Method
     * header and the token.
     */
    fun requestPaymentInfoPageSub(completion: CompletionListener<PelteviaDatas<PaymentDataSub, PaymentListData>>) {
        val method = "paym_info_item_list"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        request(RetrofitCreator.createService(NetworkConfig::class.java), header, body, PaymentInfoType().type, PaymentInfoList(completion))

    }

    private class PaymentInfoType: TypeToken<NetworkResult<PaymentDataSub, PaymentListData>>() {}
    private class PaymentInfoList(var listener: CompletionListener<PelteviaDatas<PaymentDataSub, PaymentListData>>): RequestResultListener<PaymentDataSub, PaymentListData> {
        override fun onSuccess(item: PaymentDataSub?, list: java.util.ArrayList<PaymentListData>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * The seq argument is sent under the key seq_paym_item, not seq as in the cancel and complete
     * calls.
     */
    fun requestPaymentAddOrder(seq: String?, completion: CompletionListener<PelteviaDatas<PaymentListData, Class<*>>>) {
        val method = "paym_add_order"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        body["seq_paym_item"] = seq

        request(
            RetrofitCreator.createService(NetworkConfig::class.java),
            header,
            body,
            PaymentAddOrderType().type,
            PaymentAddOrderList(completion)
        )
    }

    private class PaymentAddOrderType: TypeToken<NetworkResult<PaymentListData, Class<*>>>() {}
    private class PaymentAddOrderList(var listener: CompletionListener<PelteviaDatas<PaymentListData, Class<*>>>):
        RequestResultListener<PaymentListData, Class<*>> {
        override fun onSuccess(item: PaymentListData?, list: java.util.ArrayList<Class<*>>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * Same reply shape and listener behaviour as requestPaymentAddOrder; only the method name and
     * body key differ.
     */
    fun requestPaymentCancelOrder(seq: String?, completion: CompletionListener<PelteviaDatas<PaymentListData, Class<*>>>) {
        val method = "paym_cancel_order"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        body["seq"] = seq

        request(
            RetrofitCreator.createService(NetworkConfig::class.java),
            header,
            body,
            PaymentCancelOrderType().type,
            PaymentCancelOrderList(completion)
        )
    }

    private class PaymentCancelOrderType: TypeToken<NetworkResult<PaymentListData, Class<*>>>() {}
    private class PaymentCancelOrderList(var listener: CompletionListener<PelteviaDatas<PaymentListData, Class<*>>>):
        RequestResultListener<PaymentListData, Class<*>> {
        override fun onSuccess(item: PaymentListData?, list: java.util.ArrayList<Class<*>>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * Sends both seq and purchase_token; either may be null, and the null value is still put into
     * the body map.
     */
    fun requestPaymentCompOrder(seq: String?, purchase_token: String?, completion: CompletionListener<PelteviaDatas<PaymentListData, Class<*>>>) {
        val method = "paym_complete_order"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        body["seq"] = seq
        body["purchase_token"] = purchase_token

        request(
            RetrofitCreator.createService(NetworkConfig::class.java),
            header,
            body,
            PaymentCompOrderType().type,
            PaymentCompOrderList(completion)
        )
    }

    private class PaymentCompOrderType: TypeToken<NetworkResult<PaymentListData, Class<*>>>() {}
    private class PaymentCompOrderList(var listener: CompletionListener<PelteviaDatas<PaymentListData, Class<*>>>):
        RequestResultListener<PaymentListData, Class<*>> {
        override fun onSuccess(item: PaymentListData?, list: java.util.ArrayList<Class<*>>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * The status filter is passed through unchanged; the reply carries one ItemData item and a
     * list of PurchaseHistoryData entries.
     */
    fun requestPaymentHistory(status: String?, completion: CompletionListener<PelteviaDatas<ItemData, PurchaseHistoryData>>) {
        val method = "paym_history"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        body["status"] = status

        request(
            RetrofitCreator.createServiceDefault(NetworkConfig::class.java),
            header,
            body,
            PaymentHistoryType().type,
            PaymentHistoryList(completion)
        )
    }

    private class PaymentHistoryType: TypeToken<NetworkResult<ItemData, PurchaseHistoryData>>() {}
    private class PaymentHistoryList(var listener: CompletionListener<PelteviaDatas<ItemData, PurchaseHistoryData>>):
        RequestResultListener<ItemData, PurchaseHistoryData> {
        override fun onSuccess(item: ItemData?, list: java.util.ArrayList<PurchaseHistoryData>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /** A promotion code: its expiry (item) and the plans it offers (list). */
    fun requestPaymentCheckPromotion(code: String?, completion: CompletionListener<PelteviaDatas<PaymPromotionData, PaymentListData>>) {
        // The code string is sent as given, with no trimming or validation here.
        val method = "paym_check_promotion"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        body["code"] = code

        request(RetrofitCreator.createService(NetworkConfig::class.java), header, body, PaymentCheckPromotionType().type, PaymentCheckPromotionList(completion))
    }

    private class PaymentCheckPromotionType: TypeToken<NetworkResult<PaymPromotionData, PaymentListData>>() {}
    private class PaymentCheckPromotionList(var listener: CompletionListener<PelteviaDatas<PaymPromotionData, PaymentListData>>):
        RequestResultListener<PaymPromotionData, PaymentListData> {
        override fun onSuccess(item: PaymPromotionData?, list: java.util.ArrayList<PaymentListData>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * All four identifiers go into the body as given, null or not, and the reply is parsed into a
     * single PaymMyOrderCheck item.
     */
    fun requestPaymentMyOrderCheck(order_id: String?, purchase_token: String?, store_item_cd: String?, seq_paym: String?, completion: CompletionListener<PelteviaDatas<PaymMyOrderCheck, Class<*>>>) {
        val method = "paym_get_myorder_check"
        val header: HashMap<String, Any> = createHeaders(method)
        val body: HashMap<String, Any?> = HashMap()

        body["order_id"] = order_id
        body["purchase_token"] = purchase_token
        body["store_item_cd"] = store_item_cd
        body["seq_paym"] = seq_paym

        request(
            RetrofitCreator.createService(NetworkConfig::class.java),
            header,
            body,
            PaymentMyOrderCheckType().type,
            PaymentMyOrderCheckList(completion)
        )
    }

    private class PaymentMyOrderCheckType: TypeToken<NetworkResult<PaymMyOrderCheck, Class<*>>>() {}
    private class PaymentMyOrderCheckList(var listener: CompletionListener<PelteviaDatas<PaymMyOrderCheck, Class<*>>>):
        RequestResultListener<PaymMyOrderCheck, Class<*>> {
        override fun onSuccess(item: PaymMyOrderCheck?, list:  java.util.ArrayList<Class<*>>?) {
            listener.onCompletion(PelteviaDatas(item, list), true, "SUCCESS")
        }

        override fun onError(desc: String?) {
            listener.onCompletion(null, false, desc)
        }
    }

    /**
     * Holds the shared instance that getOrCreate hands out and that the init guard checks.
     */
    companion object {
        private var instance: ApiManager? = null

        /**
         * Synchronized so two threads cannot both find instance missing and construct two
         * managers, which would make the second construction throw.
         */
        @Synchronized
        fun getOrCreate(context: Context): ApiManager {
            // A new application (a process restarted by the host) gets a new instance.
            if (instance?.context !== context.applicationContext) instance = null
            // Trace: on the first call instance is null, so the identity check clears nothing new
            // and a manager is built on the application context. Later calls with any Context of
            // the same application find the same applicationContext and reuse it; if
            // applicationContext is a different object, the old instance is cleared first, so the
            // init guard passes.
            if (instance == null) {
                instance = ApiManager(context.applicationContext)
            }
            return instance ?: ApiManager(context)
        }
    }
}
