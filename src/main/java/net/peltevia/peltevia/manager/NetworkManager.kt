package net.peltevia.peltevia.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.InitResponse
import net.peltevia.peltevia.modelKt.LoginResponse
import net.peltevia.peltevia.modelKt.MeData
import net.peltevia.peltevia.network.apiconfig.NetworkConfig
import net.peltevia.peltevia.network.initialize.RetrofitCreator
import net.peltevia.peltevia.request.LoginRequest
import net.peltevia.peltevia.request.RemindPushRequest
import net.peltevia.peltevia.request.SaveFeedbackRequest
import net.peltevia.peltevia.request.SaveUTMInfoRequest
import android.net.Uri
import android.util.Base64
import net.peltevia.peltevia.enums.Follow
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.modelKt.AddFriendResponse
import net.peltevia.peltevia.modelKt.CategoryResponse
import net.peltevia.peltevia.modelKt.CommentListResponse
import net.peltevia.peltevia.modelKt.CommunityDetailResponse
import net.peltevia.peltevia.modelKt.FollowResponse
import net.peltevia.peltevia.modelKt.FriendListResponse
import net.peltevia.peltevia.modelKt.NotificationListResponse
import net.peltevia.peltevia.modelKt.YearEndSettlementResponse
import net.peltevia.peltevia.request.CategoryRequest
import net.peltevia.peltevia.request.CommentLikeRequest
import net.peltevia.peltevia.request.CommentRequest
import net.peltevia.peltevia.request.CommunityActionRequest
import net.peltevia.peltevia.request.CommunityDetailRequest
import net.peltevia.peltevia.request.CommunityLikeRequest
import net.peltevia.peltevia.request.FriendRequest
import net.peltevia.peltevia.request.LongIdData
import net.peltevia.peltevia.request.NotificationListRequest
import net.peltevia.peltevia.request.PostCommunityRequest
import net.peltevia.peltevia.request.SubmitCommentRequest
import net.peltevia.peltevia.request.YearEndInnerRequest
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
    // endregion

    // region premium (issue 9)
    // endregion

    // region community (issue 10)
    fun getCommunityDetail(request: CommunityDetailRequest, callback: (CommunityDetailResponse?, BaseResponse?) -> Unit) =
        call("get_community_detail", request, callback)

    fun getComments(request: CommentRequest, callback: (CommentListResponse?, BaseResponse?) -> Unit) =
        call("get_comments", request, callback)

    fun submitComment(request: SubmitCommentRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("submit_comment", request, callback)

    fun likeCommunity(request: CommunityLikeRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("like_community", request, callback)

    fun likeComment(request: CommentLikeRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("like_comment", request, callback)

    fun deleteCommunity(request: CommunityActionRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("delete_community", request, callback)

    fun blockCommunity(request: CommunityActionRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("block_community", request, callback)

    fun reportCommunity(request: CommunityActionRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("report_community", request, callback)

    fun getCategory(request: CategoryRequest, callback: (CategoryResponse?, BaseResponse?) -> Unit) =
        call("get_category", request, callback)

    fun postCommunity(content: String, categoryId: String?, images: List<Uri>, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("post_community", PostCommunityRequest(null, content, categoryId, encodeImages(images), null), callback)

    fun updateCommunity(
        postId: Long?, content: String, categoryId: String?, images: List<Uri>, deletedImageUrls: List<String>?,
        callback: (BaseResponse?, BaseResponse?) -> Unit
    ) = call("update_community", PostCommunityRequest(postId, content, categoryId, encodeImages(images), deletedImageUrls), callback)

    /** The picked pictures as the backend takes them: each file's bytes in Base64. */
    private fun encodeImages(images: List<Uri>): List<String> = images.mapNotNull { uri ->
        context.contentResolver.openInputStream(uri)?.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
    }

    fun getNotificationList(request: NotificationListRequest, callback: (NotificationListResponse?, BaseResponse?) -> Unit) =
        call("get_notification_list", request, callback)

    fun requestFriendList(userId: String?, follow: Follow, cursor: Long?, callback: (FriendListResponse?, BaseResponse?) -> Unit) =
        call("get_friend_list", mapOf("user_id" to userId, "type" to follow.name, "cursor" to cursor), callback)

    fun searchFriends(keyword: String?, lastId: Long?, callback: (AddFriendResponse?, BaseResponse?) -> Unit) =
        call("search_friends", mapOf("keyword" to keyword, "last_id" to lastId), callback)

    /** A user's profile; null asks for the signed-in user's own. */
    fun getUserInfo(userId: String?, callback: (MeData?, BaseResponse?) -> Unit) =
        call("get_user_info", mapOf("user_id" to userId), callback)

    fun addFriend(request: FriendRequest, callback: (FollowResponse?, BaseResponse?) -> Unit) =
        call("add_friend", request, callback)

    fun removeFriend(request: LongIdData, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("remove_friend", request, callback)

    fun getAchievements(userId: String?, callback: (ArrayList<Achievement>?, BaseResponse?) -> Unit) =
        call("get_achievements", mapOf("user_id" to userId), callback)

    fun getYearEndSettlement(callback: (YearEndSettlementResponse?, BaseResponse?) -> Unit) =
        call("get_year_end_settlement", null, callback)

    fun sendYearEndInner(request: YearEndInnerRequest) = call<BaseResponse>("send_year_end_inner", request)
    // endregion
}
