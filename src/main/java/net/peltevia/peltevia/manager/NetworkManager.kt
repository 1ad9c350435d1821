/*
 * Runs every backend operation through one generic path and hands its typed answer to a callback.
 * The public methods only name the operation and build its body, as a request object or a map.
 * call captures the answer's full type, and request does the work: it flattens the body into a
 * parameter map, adds the headers and queues the POST. It then unwraps the answer into that type
 * or into a BaseResponse error, and on every path exactly one of the callback's two arguments is
 * non-null. A few operations also keep state on the side: the keys on the application and the UTM
 * info in UserShareds.
 */
package net.peltevia.peltevia.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.peltevia.peltevia.PelteviaApplication
import net.peltevia.peltevia.modelKt.BaseResponse
import net.peltevia.peltevia.modelKt.CYAVideo
import net.peltevia.peltevia.modelKt.ChooseAdventureResponse
import net.peltevia.peltevia.modelKt.ConversationContentResponse
import net.peltevia.peltevia.modelKt.ReviewBookmarkCountResponse
import net.peltevia.peltevia.modelKt.ReviewDetailResponse
import net.peltevia.peltevia.modelKt.StatisticsResponse
import net.peltevia.peltevia.enums.ReviewSort
import net.peltevia.peltevia.enums.ReviewType
import net.peltevia.peltevia.modelKt.SummaryResponse
import net.peltevia.peltevia.request.ChooseAdventureCompleteRequest
import net.peltevia.peltevia.request.ChooseAdventureLoggingRequest
import net.peltevia.peltevia.request.VideoLoadRequest
import net.peltevia.peltevia.modelKt.BrandedItem
import net.peltevia.peltevia.modelKt.BrandedResponse
import net.peltevia.peltevia.modelKt.HomeUnitResponse
import net.peltevia.peltevia.modelKt.NewChapterDetailResponse
import net.peltevia.peltevia.modelKt.TodayUnlockKey
import net.peltevia.peltevia.modelKt.TodayUnlockKeyResponse
import net.peltevia.peltevia.modelKt.UnitDataListResponse
import net.peltevia.peltevia.modelKt.UnitListResponse
import net.peltevia.peltevia.request.IntIdRequest
import net.peltevia.peltevia.request.UseKeyRequest
import net.peltevia.peltevia.modelKt.FinishContentStreakResponse
import net.peltevia.peltevia.modelKt.LessonContentResponse
import net.peltevia.peltevia.request.ContentCompleteRequest
import net.peltevia.peltevia.request.ContentLoggingRequest
import net.peltevia.peltevia.request.ErrorLogRequest
import net.peltevia.peltevia.request.FeedbackCTSRequest
import net.peltevia.peltevia.request.SendStreakRequest
import net.peltevia.peltevia.enums.Language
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
import android.net.Uri
import android.util.Base64
import net.peltevia.peltevia.enums.Follow
import net.peltevia.peltevia.modelKt.Achievement
import net.peltevia.peltevia.modelKt.AddFriendResponse
import net.peltevia.peltevia.modelKt.CommentListResponse
import net.peltevia.peltevia.modelKt.CommunityDetailResponse
import net.peltevia.peltevia.modelKt.FollowResponse
import net.peltevia.peltevia.modelKt.FriendListResponse
import net.peltevia.peltevia.modelKt.NotificationListResponse
import net.peltevia.peltevia.modelKt.YearEndSettlementResponse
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
    /**
     * One Gson serves both directions: it turns bodies into JSON trees and answers into the
     * requested types.
     */
    private val gson = Gson()

    companion object {
        @Volatile
        private var instance: NetworkManager? = null

        /** The one instance of the running application. */
        fun getInstance(context: Context): NetworkManager = synchronized(this) {
            // Keyed by the application context, compared by identity, so every caller in one
            // process shares one instance; a different application context replaces it.
            instance?.takeIf { it.context === context.applicationContext }
                ?: NetworkManager(context.applicationContext).also { instance = it }
        }
    }

    /**
     * Built again for every request, so a token saved or cleared since the last call takes effect
     * at once. Without a saved token, the Peltevia-Token header is left out.
     */
    private fun headers(method: String): HashMap<String, Any> {
        val header = HashMap<String, Any>()
        // These four values are the same on every call; only the method name and the token vary.
        header["Peltevia-Businessmodel"] = 1
        header["Peltevia-Apiversion"] = "1.0"
        header["Peltevia-Appversion"] = "1.16.0"
        header["Peltevia-Device"] = 2
        header["Peltevia-Method"] = method
        UserShareds.getInstance(context).token?.let { header["Peltevia-Token"] = it }
        return header
    }

    /**
     * Because call is inline with a reified T, each call site passes its own full type through the
     * anonymous TypeToken, generic arguments included. For example, requestBranded gets
     * ArrayList<BrandedItem>, so Gson builds BrandedItem elements rather than plain maps. The
     * callback is noinline because it is kept inside the Retrofit callback object and run later.
     * Leaving it out, as the operations without a callback do, sends the request and drops the
     * answer.
     */
    private inline fun <reified T> call(
        method: String,
        body: Any? = null,
        noinline callback: ((T?, BaseResponse?) -> Unit)? = null
    ) = request(method, body, object : TypeToken<T>() {}.type, callback)

    private fun <T> request(method: String, body: Any?, type: Type, callback: ((T?, BaseResponse?) -> Unit)?) {
        // The body becomes a JSON tree, and its top-level fields become the map, with values left
        // as JsonElements so nested objects stay nested. Gson's default settings leave out null
        // fields, so getUnitData(null) sends an empty map, and a null cursor or id simply does not
        // appear. A null body gives an empty map.
        val params: HashMap<String, Any?> = if (body == null) HashMap()
        else gson.toJsonTree(body).asJsonObject.entrySet().associateTo(HashMap<String, Any?>()) { it.key to it.value }
        Dlog.debug("$method parameters : $params")
        // The service is fetched from RetrofitCreator on each request. The operation name travels
        // only in the Peltevia-Method header, never in the parameters.
        val service = RetrofitCreator.createService(NetworkConfig::class.java) as NetworkConfig
        // enqueue returns at once, and the answer or failure arrives later through this callback
        // object, so none of the public methods returns a result itself.
        service.request(headers(method), params).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // body() is null for a response outside the 2xx range. The error code is then
                // built from the status, so a 500 answer arrives as HTTP_500 with the status
                // message as its desc.
                val reply = response.body()
                Dlog.debug("$method response: $reply")
                if (reply == null) {
                    callback?.invoke(null, BaseResponse("HTTP_${response.code()}", response.message()))
                    return
                }
                // Only an answer whose success is true is parsed; any other value, or none, leaves
                // result null, and the branch below reports errcd and desc. Anything thrown while
                // reading, such as a field of the wrong shape, lands in the catch.
                val result: T? = try {
                    if (reply.get("success")?.asBoolean == true) {
                        val data = reply.getAsJsonObject("data")
                        // item wins unless it is missing or JSON null, and then list is used, so
                        // {"item":null,"list":[...]} parses the list. When neither is present, the
                        // empty object below is parsed instead. That gives an object whose fields
                        // are all unset for an object type, and a parsing error for a list type.
                        val payload: JsonElement? = data?.get("item")?.takeUnless { it.isJsonNull } ?: data?.get("list")
                        // If item is missing or null and list is JSON null, Gson returns null. The
                        // answer then goes through the error branch even though success was true.
                        gson.fromJson<T>(payload ?: JsonObject(), type)
                    } else null
                } catch (e: Exception) {
                    // A parsing failure ends the call here, so the errcd branch below is never
                    // reached for it.
                    Dlog.e("$method parsing error : ${e.message}")
                    callback?.invoke(null, BaseResponse("JSON_PARSING_ERROR", e.message))
                    return
                }
                // For operations typed as BaseResponse, the parsed payload is a non-null object
                // even when it carries no fields, so a successful call reaches the first argument.
                if (result != null) {
                    callback?.invoke(result, null)
                } else {
                    // errcd and desc are read as strings when present and not JSON null. Either
                    // may be null in the BaseResponse, so callers see a failure with no code when
                    // the server sent none.
                    val code = reply.get("errcd")?.takeUnless { it.isJsonNull }?.asString
                    val desc = reply.get("desc")?.takeUnless { it.isJsonNull }?.asString
                    callback?.invoke(null, BaseResponse(code, desc))
                }
            }

            // Transport failures, such as no connection or a timeout, reach here without any
            // server answer. They are reported as NETWORK_ERROR with the exception's message.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Dlog.e("$method error message : ${t.message}")
                callback?.invoke(null, BaseResponse("NETWORK_ERROR", t.message))
            }
        })
    }

    // region start and session
    fun checkInit(callback: (InitResponse?, BaseResponse?) -> Unit) = call("check_init", null, callback)

    /**
     * The answer goes straight to the callback. headers() reads the token from UserShareds on each
     * call, so later calls carry whatever token has been stored there.
     */
    fun login(request: LoginRequest, callback: (LoginResponse?, BaseResponse?) -> Unit) =
        call("login", request, callback)

    /**
     * PelteviaApplication.requestMe calls this and keeps a non-null answer in UserShareds.
     */
    fun getMe(callback: (MeData?, BaseResponse?) -> Unit) = call("get_me", null, callback)

    /**
     * The UTM values are saved locally before the request is sent, whatever its outcome. Only a
     * successful answer marks them as sent, so after a failure the sent flag keeps its earlier
     * value.
     */
    fun saveUtmInfo(request: SaveUTMInfoRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) {
        UserShareds.getInstance(context).saveUtmInfo(request.source, request.medium, request.campaign)
        call<BaseResponse>("save_utm_info", request) { data, error ->
            if (data != null) UserShareds.getInstance(context).setUtmInfoSent(true)
            callback(data, error)
        }
    }

    /**
     * Sent with no callback: the answer, success or failure, is parsed and dropped.
     */
    fun remindPush(request: RemindPushRequest) = call<BaseResponse>("remind_push", request)

    fun saveFeedback(request: SaveFeedbackRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("save_feedback", request, callback)
    // endregion

    // region account
    fun requestLogin(request: LoginRequest, callback: (net.peltevia.peltevia.modelKt.SnsLoginResponse?, BaseResponse?) -> Unit) =
        call("sns_login", request, callback)

    /**
     * Shares SignUpLogRequest with signUp, but it goes to sns_sign_up and answers with an
     * SnsLoginResponse, while signUp answers with a LoginResponse.
     */
    fun requestSignUpLog(request: net.peltevia.peltevia.request.SignUpLogRequest, callback: (net.peltevia.peltevia.modelKt.SnsLoginResponse?, BaseResponse?) -> Unit) =
        call("sns_sign_up", request, callback)

    fun signUp(request: net.peltevia.peltevia.request.SignUpLogRequest, callback: (LoginResponse?, BaseResponse?) -> Unit) =
        call("sign_up", request, callback)

    /** The new user's profile step: user name, birthday, gender and subtitle choices. */
    fun signup(request: net.peltevia.peltevia.request.SingupRequest, callback: (net.peltevia.peltevia.modelKt.SingupResponse?, BaseResponse?) -> Unit) =
        call("sign_up_profile", request, callback)

    /** Whether a user name is taken already. */
    fun request(request: net.peltevia.peltevia.request.CheckUserName, callback: (net.peltevia.peltevia.modelKt.CheckUserNameResponse?, BaseResponse?) -> Unit) =
        call("check_user_name", request, callback)

    /**
     * The three forgot-password operations each send their own request type, and all answer with a
     * ForgotPasswordResponse.
     */
    fun requestForgotPasswordEmail(request: net.peltevia.peltevia.request.ForgotPasswordEmailRequest, callback: (net.peltevia.peltevia.modelKt.ForgotPasswordResponse?, BaseResponse?) -> Unit) =
        call("forgot_password_email", request, callback)

    fun requestForgotPasswordCheck(request: net.peltevia.peltevia.request.ForgotPasswordCodeRequest, callback: (net.peltevia.peltevia.modelKt.ForgotPasswordResponse?, BaseResponse?) -> Unit) =
        call("forgot_password_check", request, callback)

    fun requestForgotPasswordReset(request: net.peltevia.peltevia.request.ForgotPasswordRequest, callback: (net.peltevia.peltevia.modelKt.ForgotPasswordResponse?, BaseResponse?) -> Unit) =
        call("forgot_password_reset", request, callback)

    /** The courses (languages to learn) the user may choose from. */
    fun getMyCourses(callback: (net.peltevia.peltevia.modelKt.StudyLanguageResponse?, BaseResponse?) -> Unit) = call("get_my_courses", null, callback)

    /**
     * Answered with a bare BaseResponse, so success shows only as a non-null first argument.
     */
    fun updateStudyLanguage(request: net.peltevia.peltevia.request.StudyLanguageRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_study_language", request, callback)
    // endregion

    // region main
    fun getHomeData(callback: (HomeUnitResponse?, BaseResponse?) -> Unit) =
        call<HomeUnitResponse>("get_home", null) { response, error ->
            keepKeys(context as? PelteviaApplication, response?.data?.todayKeyCount)
            // keepKeys runs before the callback, so the caller already reads the new keys on the
            // application. When context is not a PelteviaApplication, the cast gives null and
            // nothing is stored. A failed call leaves keys as they were.
            callback(response, error)
        }

    fun getUnitData(unitSeq: String?, callback: (UnitDataListResponse?, BaseResponse?) -> Unit) =
        call("get_unit_data", mapOf("unit_seq" to unitSeq), callback)

    fun getUnitList(callback: (UnitListResponse?, BaseResponse?) -> Unit) = call("get_unit_list", null, callback)

    fun getKeyData(callback: (TodayUnlockKeyResponse?, BaseResponse?) -> Unit) =
        call<TodayUnlockKeyResponse>("get_key_data", null) { response, error ->
            keepKeys(context as? PelteviaApplication, response?.todayUnlockKey)
            // Here the keys come from todayUnlockKey at the top of the answer, while getHomeData
            // reads them from data.todayKeyCount.
            callback(response, error)
        }

    /** The application keeps the keys left of today's keys (the home's, and what the expressions screen shows). */
    private fun keepKeys(application: PelteviaApplication?, key: TodayUnlockKey?) {
        // Worked example: keyCount 3 and usedKeyCount 1 store 2, and a missing count counts as 0,
        // so keyCount 3 with no used count stores 3. The result is not clamped: 1 and 2 store -1.
        // A null key or a null application leaves keys unchanged.
        key?.let { application?.keys = (it.keyCount ?: 0) - (it.usedKeyCount ?: 0) }
    }

    /**
     * The chapter goes as chapter_seq; a null chapterSeq is left out, and the request is sent
     * anyway.
     */
    fun requestChapterDetail(chapterSeq: String?, callback: (NewChapterDetailResponse?, BaseResponse?) -> Unit) =
        call("get_chapter_detail", mapOf("chapter_seq" to chapterSeq), callback)

    /** Spends a key; the application keeps the keys left. */
    fun useKey(
        application: PelteviaApplication?,
        useKeyRequest: UseKeyRequest,
        function: (TodayUnlockKeyResponse?, BaseResponse?) -> Unit
    ) = call<TodayUnlockKeyResponse>("use_key", useKeyRequest) { response, error ->
        keepKeys(application, response?.todayUnlockKey)
        // Unlike getHomeData, the caller passes the application in; a null one means the keys are
        // not stored, though the callback still runs.
        function(response, error)
    }

    fun postEventButtonClick(request: IntIdRequest) = call<BaseResponse>("post_event_button_click", request)

    /**
     * Typed as a list, so the answer is expected under data.list, with item missing or null.
     */
    fun requestBranded(callback: (ArrayList<BrandedItem>?, BaseResponse?) -> Unit) = call("get_branded_list", null, callback)

    fun requestData(key: String?, callback: (BrandedResponse?, BaseResponse?) -> Unit) =
        call("get_branded", mapOf("key" to key), callback)

    fun requestAd(key: String?, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("branded_ad_click", mapOf("key" to key), callback)
    // endregion

    // region lesson
    fun getLessonContent(courseSeq: String?, lessonSeq: String?, position: Int?, callback: (LessonContentResponse?, BaseResponse?) -> Unit) =
        call("get_lesson_content", mapOf("seq_chap" to courseSeq, "seq_less" to lessonSeq, "position" to position), callback)

    fun contentComplete(request: ContentCompleteRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("content_complete", request, callback)

    /**
     * Logging with no callback; as with every operation here, nothing is retried on failure.
     */
    fun contentLogging(request: ContentLoggingRequest) = call<BaseResponse>("content_logging", request)

    fun sendStreak(request: SendStreakRequest, callback: (FinishContentStreakResponse?, BaseResponse?) -> Unit) =
        call("send_streak", request, callback)

    /**
     * The request object is nested under feedback, so it reaches the parameter map as a single
     * JsonObject value; a null contentCode is left out.
     */
    fun feedbackCts(request: FeedbackCTSRequest, contentCode: String? = null) =
        call<BaseResponse>("feedback_cts", mapOf("feedback" to request, "content_code" to contentCode))

    fun sendErrorLog(request: ErrorLogRequest) = call<BaseResponse>("send_error_log", request)
    // endregion

    // region conversation
    /** A conversation to play; with summaryOnly no new record is opened (the content opens on its summary). */
    fun requestConversationDetail(
        seqChapter: String?, seqContent: String?, position: Int?, summaryOnly: Boolean = false,
        callback: (ConversationContentResponse?, BaseResponse?) -> Unit
    ) = call("get_conversation_detail", mapOf("seq_chap" to seqChapter, "seq_conv" to seqContent, "position" to position, "summary_only" to summaryOnly), callback)

    /** Starts an adventure: its run and its first video. */
    fun getChooseAdventure(unitSeq: String?, contentId: Long?, callback: (ChooseAdventureResponse?, BaseResponse?) -> Unit) =
        call("get_choose_adventure", mapOf("unit_seq" to unitSeq, "content_id" to contentId), callback)

    /** The video an answer leads to. */
    fun loadVideo(request: VideoLoadRequest, callback: (CYAVideo?, BaseResponse?) -> Unit) = call("load_video", request, callback)

    fun chooseAdventureLogging(request: ChooseAdventureLoggingRequest) = call<BaseResponse>("choose_adventure_logging", request)

    fun completeChooseAdventure(request: ChooseAdventureCompleteRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("complete_choose_adventure", request, callback)

    fun getChooseAdventureSummary(contentId: Long?, callback: (SummaryResponse?, BaseResponse?) -> Unit) =
        call("get_choose_adventure_summary", mapOf("content_id" to contentId), callback)

    /** A page of the expressions to review, after the row (loadId, title, id) where the last page ended. */
    fun getExpressionReviews(sort: ReviewSort, loadId: Long?, title: String?, id: Long?, callback: (ReviewDetailResponse?, BaseResponse?) -> Unit) =
        call("get_expression_reviews", mapOf("sort" to sort.name, "load_id" to loadId, "title" to title, "id" to id), callback)

    /** A page of the words to review, after the row (loadId, generalLoadId, id) where the last page ended. */
    fun getGeneralReviews(sort: ReviewSort, loadId: Long?, generalLoadId: Long?, id: Long?, callback: (ReviewDetailResponse?, BaseResponse?) -> Unit) =
        call("get_general_reviews", mapOf("sort" to sort.name, "load_id" to loadId, "general_load_id" to generalLoadId, "id" to id), callback)

    /**
     * The bookmark pages take nextId as their only cursor; a null nextId is left out of the body.
     */
    fun getExpressionBookmarks(sort: ReviewSort, nextId: Long?, callback: (ReviewDetailResponse?, BaseResponse?) -> Unit) =
        call("get_expression_bookmarks", mapOf("sort" to sort.name, "next_id" to nextId), callback)

    fun getGeneralBookmarks(sort: ReviewSort, nextId: Long?, callback: (ReviewDetailResponse?, BaseResponse?) -> Unit) =
        call("get_general_bookmarks", mapOf("sort" to sort.name, "next_id" to nextId), callback)

    /**
     * type?.name sends the enum constant's name; a null type leaves the field out.
     */
    fun getReviewBookmarkCount(type: ReviewType?, callback: (ReviewBookmarkCountResponse?, BaseResponse?) -> Unit) =
        call("get_review_bookmark_count", mapOf("type" to type?.name), callback)

    /** The learner's statistics; the session token is the one the request carries. */
    fun getMyStatistics(token: String?, callback: (StatisticsResponse?, BaseResponse?) -> Unit) =
        call("get_my_statistics", null, callback)

    /** Saves a review (bookmarked) or takes it out of the saved ones; the answer is the new count. */
    fun setReviewBookmark(type: ReviewType?, id: Long?, bookmarked: Boolean, callback: (ReviewBookmarkCountResponse?, BaseResponse?) -> Unit) =
        call("set_review_bookmark", mapOf("type" to type?.name, "id" to id, "bookmarked" to bookmarked), callback)
    // endregion

    // region vocab
    /** A curriculum content by its id (a vocabulary's words), with the record it is studied under. */
    fun getConversation(request: net.peltevia.peltevia.request.GetConversationRequest, callback: (net.peltevia.peltevia.modelKt.NewContentResponse?, BaseResponse?) -> Unit) =
        call("get_conversation", request, callback)

    /** A curriculum content finished with its score (percent). */
    fun completeNewContent(request: net.peltevia.peltevia.request.NewContentCompleteRequest, callback: (net.peltevia.peltevia.modelKt.NewContentCompleteData?, BaseResponse?) -> Unit) =
        call("complete_new_content", request, callback)

    /** One answer of a vocabulary: the word, what was said, whether it was right and its grade. */
    fun saveLearningRecord(request: net.peltevia.peltevia.request.SaveLearningRecord, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("save_learning_record", request, callback)
    // endregion

    // region settings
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

    /**
     * The setting object itself is the body, its fields becoming the parameters; it is sent
     * without a callback.
     */
    fun saveNotificationSetting(setting: NotificationSetting) = call<BaseResponse>("save_notification_setting", setting)

    /** Which subtitles the videos show (the same choices as the Korean level). */
    fun updateSubtitleOption(request: UpdateSubtitleOptionRequest, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("update_subtitle_option", request, callback)

    /** Deletes the signed-in account. */
    fun unsubscribe(callback: (BaseResponse?, BaseResponse?) -> Unit) = call("unsubscribe", null, callback)
    // endregion

    // region premium
    // endregion

    // region community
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

    /**
     * encodeImages runs while the arguments are built, on the calling thread and before the
     * request is queued, and it reads every picked file whole into memory. The post id and the
     * deleted images are null here, and both are left out of the body.
     */
    fun postCommunity(content: String, categoryId: String?, images: List<Uri>, callback: (BaseResponse?, BaseResponse?) -> Unit) =
        call("post_community", PostCommunityRequest(null, content, categoryId, encodeImages(images), null), callback)

    /**
     * The same request shape as postCommunity, with the post's id and the URLs of the images to
     * remove; a null deletedImageUrls is left out. In encodeImages, a Uri for which
     * openInputStream answers null is skipped, so fewer strings than Uris can be sent. NO_WRAP
     * keeps each string on one line.
     */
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

    /**
     * follow.name sends the enum constant's name as type; a null cursor is left out of the body.
     */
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

    /**
     * Typed as a list, so the achievements are expected under data.list.
     */
    fun getAchievements(userId: String?, callback: (ArrayList<Achievement>?, BaseResponse?) -> Unit) =
        call("get_achievements", mapOf("user_id" to userId), callback)

    fun getYearEndSettlement(callback: (YearEndSettlementResponse?, BaseResponse?) -> Unit) =
        call("get_year_end_settlement", null, callback)

    /**
     * Sent without a callback: the answer is parsed and dropped, and failures are only logged.
     */
    fun sendYearEndInner(request: YearEndInnerRequest) = call<BaseResponse>("send_year_end_inner", request)
    // endregion

    // region practice
    /** A practice's groups of words, each with its stage (level), its order and its audio. */
    fun getPracticeGroups(contentId: Long?, callback: (ArrayList<net.peltevia.peltevia.modelKt.PracticeGroup>?, BaseResponse?) -> Unit) =
        call("get_practice_groups", mapOf("content_id" to contentId), callback)

    /** A practice finished with its groups' scores; the answer is the request as saved. */
    fun saveScorePractice(request: net.peltevia.peltevia.request.SaveScorePracticeRequest, callback: (net.peltevia.peltevia.request.SaveScorePracticeRequest?, BaseResponse?) -> Unit) =
        call("save_score_practice", request, callback)

    /** The summary of the user's last finished practice of the content: each group's line with its grade. */
    fun getPracticeSummary(contentId: Long?, callback: (net.peltevia.peltevia.modelKt.PracticeSummaryResponse?, BaseResponse?) -> Unit) =
        call("get_practice_summary", mapOf("content_id" to contentId), callback)
    // endregion
}
