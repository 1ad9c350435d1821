package net.peltevia.peltevia.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.peltevia.peltevia.enums.Language
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.CategoryListResponse
import net.peltevia.peltevia.modelKt.InitResponse
import net.peltevia.peltevia.modelKt.LoginResponse
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.modelKt.NoticeData
import net.peltevia.peltevia.modelKt.NoticeDataResponse
import net.peltevia.peltevia.modelKt.NoticeListDataResponse
import net.peltevia.peltevia.modelKt.NotificationSetting
import net.peltevia.peltevia.network.apiconfig.NetworkConfig
import net.peltevia.peltevia.network.initialize.RetrofitCreator
import net.peltevia.peltevia.request.CategoryRequest
import net.peltevia.peltevia.request.ChangePasswordRequest
import net.peltevia.peltevia.request.LoginRequest
import net.peltevia.peltevia.request.RemindPushRequest
import net.peltevia.peltevia.request.SaveFeedbackRequest
import net.peltevia.peltevia.request.SaveUTMInfoRequest
import net.peltevia.peltevia.request.UpdateSubtitleOptionRequest
import net.peltevia.peltevia.util.Dlog
import net.peltevia.peltevia.util.UserShareds
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app's backend client, one method per backend operation, on the protocol of ApiManager: a
 * POST with the Peltevia-* headers and a JSON body, answered by {success, data:{item, list}, desc,
 * errcd}. The answer's item (or list) is the response object; an error is handed on as a
 * BaseResponse with the server's errcd and desc. Callbacks run on the main thread.
 */
class NetworkManager private constructor(private val context: Context) {
    private val gson = Gson()

    companion object {
        @Volatile
        private var instance: NetworkManager? = null

        /** The one instance of the running application. */
        fun getInstance(context: Context): NetworkManager = synchronized(this) {
            instance?.takeIf { it.context === context.applicationContext }
                ?: NetworkManager(context.applicationContext).also { instance = it }
        }
    }

    private fun headers(method: String): HashMap<String, Any> {
        val header = HashMap<String, Any>()
        header["Peltevia-Businessmodel"] = 1
        header["Peltevia-Apiversion"] = "1.0"
        header["Peltevia-Appversion"] = "1.16.0"
        header["Peltevia-Device"] = 2
        header["Peltevia-Method"] = method
        UserShareds.getInstance(context).token?.let { header["Peltevia-Token"] = it }
        return header
    }

    private inline fun <reified T> call(
        method: String,
        body: Any? = null,
        noinline callback: ((T?, BaseResponse?) -> Unit)? = null
    ) = request(method, body, object : TypeToken<T>() {}.type, callback)

    private fun <T> request(method: String, body: Any?, type: Type, callback: ((T?, BaseResponse?) -> Unit)?) {
        val params: HashMap<String, Any?> = if (body == null) HashMap()
        else gson.fromJson(gson.toJson(body), object : TypeToken<HashMap<String, Any?>>() {}.type)
        Dlog.debug("$method parameters : $params")
        val service = RetrofitCreator.createService(NetworkConfig::class.java) as NetworkConfig
        service.request(headers(method), params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val reply = response.body()
                Dlog.debug("$method response: $reply")
                if (reply == null) {
                    callback?.invoke(null, BaseResponse("HTTP_${response.code()}", response.message()))
                    return
                }
                val result: T? = try {
                    if (reply.get("success")?.asBoolean == true) {
                        val data = reply.getAsJsonObject("data")
                        val payload: JsonElement? = data?.get("item")?.takeUnless { it.isJsonNull } ?: data?.get("list")
                        gson.fromJson<T>(payload ?: JsonObject(), type)
                    } else null
                } catch (e: Exception) {
                    Dlog.e("$method parsing error : ${e.message}")
                    callback?.invoke(null, BaseResponse("JSON_PARSING_ERROR", e.message))
                    return
                }
                if (result != null) {
                    callback?.invoke(result, null)
                } else {
                    val code = reply.get("errcd")?.takeUnless { it.isJsonNull }?.asString
                    val desc = reply.get("desc")?.takeUnless { it.isJsonNull }?.asString
                    callback?.invoke(null, BaseResponse(code, desc))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Dlog.e("$method error message : ${t.message}")
                callback?.invoke(null, BaseResponse("NETWORK_ERROR", t.message))
            }
        })
    }

    // region start and session
    fun checkInit(callback: (InitResponse?, BaseResponse?) -> Unit) = call("check_init", null, callback)

    fun login(request: LoginRequest, callback: (LoginResponse?, BaseResponse?) -> Unit) =
        call("login", request, callback)

    fun getMe(callback: (MeData?, BaseResponse?) -> Unit) = call("get_me", null, callback)

    fun saveUtmInfo(request: SaveUTMInfoRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) {
        UserShareds.getInstance(context).saveUtmInfo(request.source, request.medium, request.campaign)
        call<BaseResponse>("save_utm_info", request) { data, error ->
            if (data != null) UserShareds.getInstance(context).setUtmInfoSent(true)
            callback(data, error)
        }
    }

    fun remindPush(request: RemindPushRequest) = call<BaseResponse>("remind_push", request)

    fun saveFeedback(request: SaveFeedbackRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("save_feedback", request, callback)
    // endregion

    // region account (issue 3)
    // endregion

    // region main (issue 4)
    // endregion

    // region lesson (issue 5)
    // endregion

    // region conversation (issue 6)
    // endregion

    // region vocab (issue 7)
    // endregion

    // region settings (issue 8)
    fun logout(callback: (BaseResponse?, BaseResponse?) -> Unit) = call("logout", null, callback)

    /** A terms page by its type ("terms" or "privacy"). */
    fun getNotice(policyType: String, callback: (NoticeDataResponse?, BaseResponse?) -> Unit) =
        call("get_notice", mapOf("policy_type" to policyType), callback)

    /** One notice or FAQ entry. */
    fun getNoticeDetail(noticeId: String?, callback: (NoticeDataResponse?, BaseResponse?) -> Unit) =
        call("get_notice_detail", mapOf("notice_seq" to noticeId), callback)

    /** One page of the notices, newest first, for the app's language. */
    fun getNoticeList(page: Int, size: Int, language: Language?, callback: (ArrayList<NoticeData>?, BaseResponse?) -> Unit) =
        call("get_notice_list", mapOf("page" to page, "size" to size, "language" to language?.name), callback)

    fun getFaqList(callback: (NoticeListDataResponse?, BaseResponse?) -> Unit) = call("get_faq_list", null, callback)

    /** The categories of one kind (see CategoryRequest). */
    fun getCategory(request: CategoryRequest, callback: (CategoryListResponse?, BaseResponse?) -> Unit) =
        call("get_category", request, callback)

    fun updateUserName(userName: String?, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_user_name", mapOf("user_name" to userName), callback)

    /** Records who referred the user (a referrer id the backend knows). */
    fun updateReferrerId(referrerId: String?, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_referrer_id", mapOf("referrer_id" to referrerId), callback)

    /** Changes the password; the backend checks the current one. */
    fun updatePassword(currentPassword: String?, newPassword: String?, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_password", ChangePasswordRequest(currentPassword, newPassword), callback)

    /** Which subtitles the lessons show (1 = shown): Korean, the local language, romanization. */
    fun updateKoreanLevel(showKorean: Int, showLocal: Int, showRomanization: Int, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_korean_level", mapOf("show_korean" to showKorean, "show_local" to showLocal, "show_romanization" to showRomanization), callback)

    /** The app language the user chose, for the backend's messages to them. */
    fun updateLanguage(language: Language, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_language", mapOf("language" to language.name), callback)

    fun saveNotificationSetting(setting: NotificationSetting) = call<BaseResponse>("save_notification_setting", setting)

    /** Which subtitles the videos show (the same choices as the Korean level). */
    fun updateSubtitleOption(request: UpdateSubtitleOptionRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_subtitle_option", request, callback)

    /** Deletes the signed-in account. */
    fun unsubscribe(callback: (BaseResponse?, BaseResponse?) -> Unit) = call("unsubscribe", null, callback)
    // endregion

    // region premium (issue 9)
    // endregion

    // region community (issue 10)
    // endregion
}
